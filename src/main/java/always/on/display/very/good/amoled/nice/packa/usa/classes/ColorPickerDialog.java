/*
 * Colour picker dialog built in code as one row of equal-width swatches, each tagged with its
 * colour. The dialog is its own click listener: it reads the colour back from the tapped swatch's
 * tag, reports it to the callback and then closes.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches, the initial colour first; a tap hands that colour to the callback and
 * closes the dialog.
 */
public class ColorPickerDialog extends Dialog implements View.OnClickListener {

    private final ColorSelectCallback callback;

    public ColorPickerDialog(Context context, int initialColor, ColorSelectCallback callback) {
        super(context);
        this.callback = callback;
        LinearLayout swatches = new LinearLayout(context);
        // The initial colour may repeat one of the fixed ones, so white, for example, can appear
        // twice.
        int[] colors = {initialColor, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
                Color.BLUE, Color.MAGENTA};
        for (int color : colors) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            // The tag holds a boxed Integer, which onClick casts back.
            swatch.setTag(color);
            swatch.setOnClickListener(this);
            // Width 0 with weight 1 shares the row equally among the eight swatches; the height of
            // 120 is in pixels.
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, 120, 1f));
        }
        setContentView(swatches);
    }

    @Override
    public void onClick(View swatch) {
        // The callback runs before dismiss, while the dialog is still showing.
        callback.colorSelected((Integer) swatch.getTag());
        dismiss();
    }
}
