package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.d_2;

/**
 * Splash screen: opens FirstActivity after a short delay, unless back was pressed first.
 */
public class MainActivity extends Activity {

    boolean back_press = false;

    com.google.android.gms.ads.j mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new com.google.android.gms.ads.j(this);
        mInterstitialAd.a(getString(R.string.interstitial_full_screen));
        mInterstitialAd.a(new com.google.android.gms.ads.f().b(d_2.a).a());

        new Handler(Looper.getMainLooper()).postDelayed(new DelayedFirstActivityLauncher(this), 3000);
    }

    @Override
    public void onBackPressed() {
        back_press = true;
        super.onBackPressed();
    }
}
