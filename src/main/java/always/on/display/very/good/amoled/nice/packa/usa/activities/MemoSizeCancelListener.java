/*
 * Cancel button of the memo size dialog: it only dismisses the dialog it was given, writing
 * nothing to the memo screen or to storage.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

class MemoSizeCancelListener implements View.OnClickListener {

    final MemoActivity activity;

    final Dialog dialog;

    MemoSizeCancelListener(MemoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes without saving; seekbar_val still holds the last dragged value.
        dialog.dismiss();
    }
}
