/*
 * Posted to the UI thread by ClockRefreshTask, it redraws the selected clock through the
 * fragment's ClockSettings and logs each call.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import android.util.Log;

class ClockUiUpdater implements Runnable {
    final ClockRefreshTask task;

    ClockUiUpdater(ClockRefreshTask task) {
        this.task = task;
    }

    public void run() {
        task.fragment.clocksSetting_obj.getNewStyleClock().new_digital_refresh();
        Log.i("iamino", " Timer call");
    }
}
