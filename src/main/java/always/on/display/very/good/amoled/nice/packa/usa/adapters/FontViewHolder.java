/*
 * Per-row holder that FontAdapter fills in getView, holding the sample text view, the selection
 * check image and a reference back to the adapter.
 */
package always.on.display.very.good.amoled.nice.packa.usa.adapters;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class FontViewHolder
{
    TextView tvFontStyle;
    Button btnDelt;
    Button btnUpdate;
    ImageView imgFontSel;
    final FontAdapter fontAdapter;

    public FontViewHolder(FontAdapter fontAdapter)
    {
        this.fontAdapter = fontAdapter;
    }
}
