/*
 * Closes the memo edit dialog without storing anything, so both the saved memo and the shown text
 * stay as they were.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

class MemoCancelClickListener implements View.OnClickListener {

    final MemoActivity activity;

    final Dialog dialog;

    MemoCancelClickListener(MemoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
