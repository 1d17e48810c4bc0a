/*
 * List adapter that shows a fixed number of clock rows, c_size, set at construction, with no data
 * list behind them. Each getView call inflates a new row and hands its clock container and
 * position to ClockSettings to fill in. The adapter keeps only the most recently inflated
 * container in linearLayout_clocks. set_clocks_list works on that shared container, so it affects
 * whichever row getView built last, and it needs at least one getView call to have run first.
 */
package always.on.display.very.good.amoled.nice.packa.usa.adapters;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.classes.Analog_Clock;
import always.on.display.very.good.amoled.nice.packa.usa.classes.ClockSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class ClockAdapter extends BaseAdapter
{
    /**
     * Static, so every adapter instance shares the context passed to whichever adapter was
     * constructed last.
     */
    static Context context;
    LayoutInflater inflater = null;
    ClockSettings clocksSetting;
    LinearLayout linearLayout_clocks;
    Analog_Clock analog_clock_obj;
    int c_size;

    public ClockAdapter(Context applicationContext, int c_size_data)
    {
        context = applicationContext;
        clocksSetting = new ClockSettings();
        c_size = c_size_data;
        inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        // The row count is just the constructor's c_size, so the list shows exactly that many
        // rows.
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
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        ClockViewHolder mViewHolder = new ClockViewHolder(this);
        // A new row is inflated on every call rather than reusing the passed view, so each row
        // gets its own clock container.
        View rowView = inflater.inflate(R.layout.content_clock_adapter, null);
        linearLayout_clocks = (LinearLayout)rowView.findViewById(R.id.linear_clocklist);
        // The row contents are delegated to ClockSettings, which receives this row's position and
        // its freshly found clock container.
        clocksSetting.set_clocks_list(position, linearLayout_clocks, context);
        return rowView;
    }

    //---- Clocks list ----
    public void set_clocks_list(int positon)
    {
        // Positions 0 to 3 each pick a dial, hour-hand and minute-hand drawable, and all four
        // share one second-hand drawable. Any other position leaves the clock untouched. For
        // example, position 2 loads the red set into the clock view inside the last inflated row.
        if (positon == 0)
        {
            analog_clock_obj = (Analog_Clock)linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.childe_watch, R.drawable.childe_needle_hours,
                    R.drawable.childe_needle_minute, R.drawable.clock_needle_second);
        }

        if (positon == 1)
        {
            analog_clock_obj = (Analog_Clock)linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.spider_watch, R.drawable.spider_needle_hour,
                    R.drawable.spider_needle_minute, R.drawable.clock_needle_second);
        }

        if (positon == 2)
        {
            analog_clock_obj = (Analog_Clock)linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.red_clock, R.drawable.red_needle_hour,
                    R.drawable.red_needle_minute, R.drawable.clock_needle_second);
        }

        if (positon == 3)
        {
            analog_clock_obj = (Analog_Clock)linearLayout_clocks.findViewById(R.id.clock);
            analog_clock_obj.setClock_drawables(R.drawable.green_clock, R.drawable.green_needle_hour,
                    R.drawable.green_needle_minute, R.drawable.clock_needle_second);
        }
    }

}
