/*
 * Builds the view for a stored clock number and adds it to the given layout. Number 1 makes a
 * NewStyleClock, fills it once with the time and keeps it for getNewStyleClock. The analog cases
 * differ only in face and hand drawables and share one second-hand image.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Puts a clock, chosen by its number, into a layout: 0, 2 and 3 are analog clocks, 1 is the
 * new-style digital clock; other numbers put nothing.
 */
public class ClockSettings {

    NewStyleClock newStyleClock;

    public void set_clocks_list(int number, LinearLayout layout, Context context) {
        if (number == 1) {
            // Only this branch sets the field, so getNewStyleClock returns null until a call with
            // 1. It keeps the older clock after later calls with other numbers.
            newStyleClock = new NewStyleClock(context);
            newStyleClock.new_digital_refresh();
            layout.addView(newStyleClock);
            return;
        }
        // Built before the number is checked; for unknown numbers it is dropped at the return
        // below and the layout is left unchanged.
        Analog_Clock analog_clock_obj = new Analog_Clock(context);
        // Every analog clock gets the same id, R.id.clock.
        analog_clock_obj.setId(R.id.clock);
        if (number == 0) {
            analog_clock_obj.setClock_drawables(R.drawable.childe_watch, R.drawable.childe_needle_hours,
                    R.drawable.childe_needle_minute, R.drawable.clock_needle_second);
        } else if (number == 2) {
            analog_clock_obj.setClock_drawables(R.drawable.red_clock, R.drawable.red_needle_hour,
                    R.drawable.red_needle_minute, R.drawable.clock_needle_second);
        } else if (number == 3) {
            analog_clock_obj.setClock_drawables(R.drawable.green_clock, R.drawable.green_needle_hour,
                    R.drawable.green_needle_minute, R.drawable.clock_needle_second);
        } else {
            return;
        }
        layout.addView(analog_clock_obj);
    }

    public NewStyleClock getNewStyleClock() {
        return newStyleClock;
    }
}
