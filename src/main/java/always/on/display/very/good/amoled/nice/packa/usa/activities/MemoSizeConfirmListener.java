/*
 * Confirm button handler for the memo size dialog. It reads the activity's current seek bar value,
 * raises it to at least 20, saves it as the memo size and closes the dialog.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

class MemoSizeConfirmListener implements View.OnClickListener
{
    final MemoActivity memoActivity;
    final Dialog dialog;

    MemoSizeConfirmListener(MemoActivity memoActivity, Dialog dialog)
    {
        this.memoActivity = memoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        //set memo size
        if (memoActivity.seekbar_val < 20)
        {
            // Values below 20 are clamped on the activity field itself, so a slider left at 5 is
            // saved as 20 and the activity then holds 20 too.
            memoActivity.seekbar_val = 20;
        }
        memoActivity.sharedPreference_obj.setClock_memo_size(memoActivity.seekbar_val);
        //dismiss dialog
        dialog.dismiss();
    }
}
