/*
 * Digital clock text view filled from stored settings. It does not tick by itself: each
 * new_digital_refresh call reads the font number, colour and size again through AppPreferences and
 * FontSettings, then writes the time once.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

/**
 * The new-style digital clock (clock number 1).
 */
public class NewStyleClock extends TextView {

    public NewStyleClock(Context context) {
        super(context);
    }

    /**
     * Shows the current time in the stored font, colour and size.
     */
    public void new_digital_refresh() {
        AppPreferences sharedPreference_obj = new AppPreferences(getContext());
        setTypeface(new FontSettings().set_fonts_list(getContext(), sharedPreference_obj.getClock_font_number()));
        setTextColor(sharedPreference_obj.getClock_color_value());
        // setTextSize with a single argument uses sp units, so the default of 30 means 30 sp.
        setTextSize(sharedPreference_obj.getClock_font_size());
        // 24-hour format, e.g. 21:05.
        setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
    }
}
