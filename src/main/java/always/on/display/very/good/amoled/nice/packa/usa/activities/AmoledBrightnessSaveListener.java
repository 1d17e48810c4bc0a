/*
 * Saves the customize screen's current seek bar value as the stored AMOLED screen brightness when
 * its button is clicked, then closes the dialog.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

class AmoledBrightnessSaveListener implements View.OnClickListener {

    final CustomizeClocks clocks;

    final Dialog dialog;

    AmoledBrightnessSaveListener(CustomizeClocks clocks, Dialog dialog) {
        this.clocks = clocks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Stores seekbar_val, the raw progress, not the brightness field that
        // CustomizeBrightnessSeekBarListener raises to at least 20.
        clocks.sharedPreference_obj
                .setAmoled_scrren_brightness(clocks.seekbar_val);
        dialog.dismiss();
    }
}
