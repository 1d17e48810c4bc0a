/*
 * Forwards a click on a clock list row to the list activity's select_clock with the row position;
 * the clicked view and the row id are ignored.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.view.View;
import android.widget.AdapterView;

class ClockItemClickListener implements AdapterView.OnItemClickListener {

    final ClocksListActivity activity;

    ClockItemClickListener(ClocksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        activity.select_clock(position);

    }
}
