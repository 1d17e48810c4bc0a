/*
 * Shows the battery charge in the overlay: each battery broadcast's "level" extra, or 0 if it is
 * missing, is written to the fragment's battery text with "%" after it, so 57 becomes "57%".
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryLevelReceiver extends BroadcastReceiver {
    final OverlayFragment fragment;

    BatteryLevelReceiver(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra("level", 0);

        fragment.tvBatteryStatus.setText(String.valueOf(level) + "%");
    }
}
