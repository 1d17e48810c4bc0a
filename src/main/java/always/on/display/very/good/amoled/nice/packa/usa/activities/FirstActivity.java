/*
 * Home screen that switches the always-on service and leads to the customise screen. The toggle
 * button starts from the stored main-service flag, and its listener gets this activity.
 * launchOverlayService and StopService keep the flag, the OverlayService and the button picture in
 * step. An interstitial ad is requested at start and may be shown before the customise screen
 * opens.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;
import always.on.display.very.good.amoled.nice.packa.usa.sink_services.OverlayService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: turns the always-on display on and off and opens the customise screen.
 */
public class FirstActivity extends Activity {

    AppPreferences sharedPreference_obj;
    Button btnService;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        sharedPreference_obj = new AppPreferences(FirstActivity.this);
        btnService = (Button) findViewById(R.id.btn_service);
        // The picture comes from the stored flag, not from a check of whether the service is
        // actually running.
        btnService.setBackgroundResource(sharedPreference_obj.getClock_mainservice()
                ? R.drawable.toggle_on : R.drawable.toggle_off);
        btnService.setOnClickListener(new ServiceToggleListener(FirstActivity.this));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        requestNewInterstitial();
    }

    void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void launchOverlayService() {
        // Flag, service and picture change together; the flag is what the next onCreate reads to
        // paint the button.
        sharedPreference_obj.setClock_mainservice(true);
        startService(new Intent(FirstActivity.this, OverlayService.class));
        btnService.setBackgroundResource(R.drawable.toggle_on);
    }

    public void StopService() {
        sharedPreference_obj.setClock_mainservice(false);
        // If the service is not running, stopService just returns false; the flag and picture
        // still switch to off.
        stopService(new Intent(FirstActivity.this, OverlayService.class));
        btnService.setBackgroundResource(R.drawable.toggle_off);
    }

    /**
     * When an ad is loaded, opening CustomizeClocks waits for FirstAdClosedListener; otherwise it
     * happens here.
     */
    public void LinearCustomize(View view) {
        // isLoaded is false while the request is still in flight or after it failed, so the screen
        // then opens at once without an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(FirstActivity.this, CustomizeClocks.class));
        }
        // The listener is attached on both paths, after show has already been called on the ad
        // path.
        mInterstitialAd.setAdListener(new FirstAdClosedListener(FirstActivity.this));
    }
}
