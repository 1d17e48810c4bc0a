/*
 * List adapter for the font picker. It shows c_size rows, each holding a sample text in one
 * typeface and a check image. getView asks FontSettings for the typeface for the row's position
 * and compares that position with the font number stored in AppPreferences. The matching row shows
 * the checked image and every other row shows the unchecked one. set_fonts_list maps a font number
 * straight to a bundled asset font and falls back to monospace.
 */
package always.on.display.very.good.amoled.nice.packa.usa.adapters;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;
import always.on.display.very.good.amoled.nice.packa.usa.classes.Analog_Clock;
import always.on.display.very.good.amoled.nice.packa.usa.classes.ClockSettings;
import always.on.display.very.good.amoled.nice.packa.usa.classes.FontSettings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter
{
    /**
     * Static, so every instance shares the context passed to whichever adapter was constructed
     * last.
     */
    static Context context;
    LayoutInflater inflater = null;
    ClockSettings clocksSetting;
    FontSettings fontSettings_obj;
    LinearLayout linearLayout_clocks;
    Analog_Clock analog_clock_obj;
    AppPreferences sharedPreference_obj;
    int c_size;

    public FontAdapter(Context applicationContext, int c_size_data)
    {
        context = applicationContext;
        clocksSetting = new ClockSettings();
        fontSettings_obj = new FontSettings();
        // One preferences object is created here and read on every getView, so the check marks
        // reflect the stored number at the moment each row is built.
        sharedPreference_obj = new AppPreferences(context);
        c_size = c_size_data;
        inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return c_size;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        FontViewHolder mViewHolder = new FontViewHolder(this);
        // A new row is inflated for every call, and the passed view is not reused.
        View rowView = inflater.inflate(R.layout.content_fonts_adapter, null);
        mViewHolder.tvFontStyle = (TextView)rowView.findViewById(R.id.txt_fontstyle);
        mViewHolder.imgFontSel = (ImageView)rowView.findViewById(R.id.img_fontsel);
        //set font
        Typeface typeface = fontSettings_obj.set_fonts_list(context, position);
        mViewHolder.tvFontStyle.setTypeface(typeface);
        // Only the row equal to the stored number is checked. With a stored value of 2, row 2 gets
        // cb_on and all other rows get cb_off.
        if (position == sharedPreference_obj.getClock_font_number())
        {
            mViewHolder.imgFontSel.setImageResource(R.drawable.cb_on);
        } else
        {
            mViewHolder.imgFontSel.setImageResource(R.drawable.cb_off);
        }
        return rowView;
    }

    /**
     * Maps numbers 0 to 4 to one asset font file each, creating the typeface from assets again on
     * every call. Any other number, including negatives, returns the built-in monospace typeface.
     * For example, 3 loads northwood_high.ttf and 7 gives monospace.
     */
    public Typeface set_fonts_list(int fontNumber)
    {
        Typeface typeface;
        //---- Cassandra ----
        if (fontNumber == 0)
        {
            typeface = Typeface.createFromAsset(context.getAssets(), "cassandra_two.ttf");
        } else
        {
            //---- Ferro Rosso ----
            if (fontNumber == 1)
            {
                typeface = Typeface.createFromAsset(context.getAssets(), "ferro_rosso.ttf");
            } else
            {
                //---- La Flama ----
                if (fontNumber == 2)
                {
                    typeface = Typeface.createFromAsset(context.getAssets(), "la_flama_espin.ttf");
                } else
                {
                    //---- Northwood High ----
                    if (fontNumber == 3)
                    {
                        typeface = Typeface.createFromAsset(context.getAssets(), "northwood_high.ttf");
                    } else
                    {
                        //---- Sailor Fancy ----
                        if (fontNumber == 4)
                        {
                            typeface = Typeface.createFromAsset(context.getAssets(), "sailor_extra_fancy.ttf");
                        } else
                        {
                            typeface = Typeface.MONOSPACE;
                        }
                    }
                }
            }
        }
        return typeface;
    }
}
