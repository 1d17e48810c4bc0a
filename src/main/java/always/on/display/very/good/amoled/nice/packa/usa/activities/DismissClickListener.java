/*
 * Click listener that does nothing but dismiss the dialog it was given. It stores the fonts
 * activity as well, but onClick does not use it, so a click leaves any font setting unchanged.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final TextFontsActivity textFontsActivity;
    final Dialog dialog;

    DismissClickListener(TextFontsActivity textFontsActivity, Dialog dialog)
    {
        this.textFontsActivity = textFontsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
