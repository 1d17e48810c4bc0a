/*
 * Cancels the dialog whose button was clicked; the stored ClocksListActivity is not used.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final ClocksListActivity activity;

    DialogCancelListener(ClocksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
