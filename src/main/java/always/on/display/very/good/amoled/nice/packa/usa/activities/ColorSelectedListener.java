/*
 * Receives the color picked in TextFontsActivity's color picker, logs it, and stores it in
 * preferences as the clock color value.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.classes.ColorSelectCallback;

import android.util.Log;

class ColorSelectedListener implements ColorSelectCallback {

    final TextFontsActivity activity;

    ColorSelectedListener(TextFontsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void colorSelected(Integer color) {
        Log.i("iamint", " color = " + color);
        activity.sharedPreference_obj.setClock_color_value(color);
    }
}
