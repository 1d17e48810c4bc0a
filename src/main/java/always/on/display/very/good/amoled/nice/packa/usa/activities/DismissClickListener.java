package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Button listener that only closes the given dialog and saves no setting.
 */
class DismissClickListener implements View.OnClickListener
{
    final TextFontsActivity textFontsActivity;
    final Dialog dialog;

    DismissClickListener(TextFontsActivity textFontsActivity1, Dialog dialog1)
    {
        textFontsActivity = textFontsActivity1;
        dialog = dialog1;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
