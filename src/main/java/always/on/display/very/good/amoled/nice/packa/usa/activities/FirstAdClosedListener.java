/*
 * After an interstitial on FirstActivity is closed, opens CustomizeClocks while leaving
 * FirstActivity running.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FirstAdClosedListener extends AdListener {

    final FirstActivity activity;

    FirstAdClosedListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent i = new Intent(activity, CustomizeClocks.class);
        activity.startActivity(i);

        // Starts loading a fresh interstitial so one can be ready the next time FirstActivity
        // shows an ad.
        activity.requestNewInterstitial();


    }

}
