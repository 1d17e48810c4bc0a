/*
 * Once the interstitial shown by DelayedFirstActivityLauncher is closed, opens FirstActivity from
 * the launcher's MainActivity and finishes MainActivity, the same steps the launcher takes
 * directly when no ad is loaded.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FirstActivityAdClosedListener extends AdListener {
    final DelayedFirstActivityLauncher launcher;

    FirstActivityAdClosedListener(DelayedFirstActivityLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent i = new Intent(launcher.activity, FirstActivity.class);
        launcher.activity.startActivity(i);
        launcher.activity.finish();

    }
}
