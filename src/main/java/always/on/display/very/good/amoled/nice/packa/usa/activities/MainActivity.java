/*
 * Splash screen: it shows its layout, requests an interstitial ad and posts
 * DelayedFirstActivityLauncher, given this activity, to run on the main thread after 3000 ms.
 * back_press records that the user pressed back during that wait.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen: opens FirstActivity after a short delay, unless back was pressed first.
 */
public class MainActivity extends Activity {

    boolean back_press = false;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());

        new Handler(Looper.getMainLooper()).postDelayed(new DelayedFirstActivityLauncher(this), 3000);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the flag is already true when
        // the posted task runs 3 s later.
        back_press = true;
        super.onBackPressed();
    }
}
