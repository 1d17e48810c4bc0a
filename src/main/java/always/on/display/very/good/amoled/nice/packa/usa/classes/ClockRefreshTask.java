/*
 * Background loop for the clock. On its own thread it posts a ClockUiUpdater to the UI thread and
 * then sleeps, and it stops once the fragment's running flag is false or getActivity returns null.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import android.app.Activity;

class ClockRefreshTask implements Runnable {
    final OverlayFragment fragment;

    ClockRefreshTask(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        try {
            // refresh the clock every 10 seconds while the fragment is attached
            Activity activity;
            while (fragment.running && (activity = fragment.getActivity()) != null) {
                activity.runOnUiThread(new ClockUiUpdater(this));
                // The wait happens here, off the UI thread, and an interrupt during it ends the
                // loop through the catch below.
                Thread.sleep(10000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
