/*
 * Stores the memo typed in the edit dialog, closes the dialog, and refreshes MemoActivity's memo
 * text from preferences.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class MemoSaveClickListener implements View.OnClickListener {

    final MemoActivity activity;

    final EditText edtMemo;
    final Dialog dialog;

    MemoSaveClickListener(MemoActivity activity, EditText edtMemo, Dialog dialog) {
        this.activity = activity;
        this.edtMemo = edtMemo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Empty input stores the placeholder "write memo text", which MemoActivity checks to keep
        // the size dialog closed; text made only of spaces is not empty and is stored as typed.
        if (edtMemo.getText().length() == 0) {

            activity.sharedPreference_obj
                    .setClock_memo_tetx("write memo text");
            dialog.dismiss();
            // The shown text is read back from preferences rather than from the field, so it
            // matches what was just stored.
            activity.tvMemoText
                    .setText(activity.sharedPreference_obj
                            .getClock_memo_tetx());

        } else {
            activity.sharedPreference_obj
                    .setClock_memo_tetx(edtMemo
                            .getText()
                            .toString());
            dialog.dismiss();
            activity.tvMemoText
                    .setText(activity.sharedPreference_obj
                            .getClock_memo_tetx());
        }
    }
}
