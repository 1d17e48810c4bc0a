/*
 * Closes the customize screen's dialog without saving anything; the CustomizeClocks reference is
 * stored but not used in the click.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

class CustomizeDialogDismissListener implements View.OnClickListener {

    final CustomizeClocks clocks;

    final Dialog dialog;

    CustomizeDialogDismissListener(CustomizeClocks clocks, Dialog dialog) {
        this.clocks = clocks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
