/*
 * Item click handler for the font dialog. The tapped row's position is saved as the clock font
 * number in the activity's preferences, and then the dialog is closed.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener
{
    final TextFontsActivity textFontsActivity;
    final Dialog dialog;

    FontItemClickListener(TextFontsActivity textFontsActivity, Dialog dialog)
    {
        this.textFontsActivity = textFontsActivity;
        this.dialog = dialog;
    }

    /**
     * The position is stored unchanged, which matches FontAdapter: it passes each row's position
     * as the font number and marks the row whose position equals the stored number.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        //set font
        textFontsActivity.sharedPreference_obj.setClock_font_number(position);
        //dismiss dialog
        dialog.dismiss();
    }
}
