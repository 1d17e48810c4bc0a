/*
 * Saves TextFontsActivity's seekbar_val as the clock font size and closes the size dialog; the
 * value saved is whatever the field holds at the click.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

class FontSizeSaveClickListener implements View.OnClickListener {

    final TextFontsActivity activity;

    final Dialog dialog;

    FontSizeSaveClickListener(TextFontsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.sharedPreference_obj.setClock_font_size(activity.seekbar_val);
        dialog.dismiss();
    }
}
