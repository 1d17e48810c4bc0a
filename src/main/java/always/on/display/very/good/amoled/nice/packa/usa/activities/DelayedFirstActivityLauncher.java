/*
 * When run, moves from MainActivity to FirstActivity unless MainActivity's back_press is set, in
 * which case it does nothing. When an interstitial is loaded, it shows the ad instead and leaves
 * the move to FirstActivityAdClosedListener, which reaches the activity through this launcher.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.content.Intent;


class DelayedFirstActivityLauncher implements Runnable {


    final MainActivity activity;

    DelayedFirstActivityLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.back_press){
            // When an ad is loaded, opening FirstActivity waits for
            // FirstActivityAdClosedListener; otherwise it happens here.
            if (activity.mInterstitialAd.isLoaded()) {
                activity.mInterstitialAd.show();

            } else {
                Intent i = new Intent(activity, FirstActivity.class);
                activity.startActivity(i);
                activity.finish();
            }

            activity.mInterstitialAd.setAdListener(new FirstActivityAdClosedListener(this));
        }
    }



}
