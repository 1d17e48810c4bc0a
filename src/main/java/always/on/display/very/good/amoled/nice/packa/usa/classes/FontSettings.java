/*
 * Maps a font number to a Typeface by indexing a fixed list of asset file names, with monospace as
 * the only fallback.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Font numbering shared by the font list and the always-on screen: 0 to 4 are the asset fonts,
 * any other number gives monospace.
 */
public class FontSettings {

    private static final String[] ASSET_FONTS = {"cassandra_two.ttf", "ferro_rosso.ttf",
            "la_flama_espin.ttf", "northwood_high.ttf", "sailor_extra_fancy.ttf"};

    public Typeface set_fonts_list(Context context, int fontNumber) {
        // The range check guards the array index: -1 or 5 give monospace, while 2 loads
        // "la_flama_espin.ttf".
        if (fontNumber < 0 || fontNumber >= ASSET_FONTS.length) {
            return Typeface.MONOSPACE;
        }
        // A new Typeface is read from the assets on every call.
        return Typeface.createFromAsset(context.getAssets(), ASSET_FONTS[fontNumber]);
    }
}
