/*
 * Per-row holder that ClockAdapter creates in getView. It keeps a back reference to the adapter
 * that made it.
 */
package always.on.display.very.good.amoled.nice.packa.usa.adapters;

import android.widget.Button;
import android.widget.TextView;

public class ClockViewHolder
{
    TextView id, txtMlocaton, txtMaddress, txtDestiantion, txtStartDate, txtEndDate;
    Button btnDelt;
    Button btnUpdate;
    final ClockAdapter clockAdapter;

    public ClockViewHolder(ClockAdapter clockAdapter)
    {
        this.clockAdapter = clockAdapter;
    }

}
