/*
 * Flips the stored filing tap setting on each click and sets the button's background to the toggle
 * drawable for the new state.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.view.View;

class FilingTapToggleListener implements View.OnClickListener {

    final CustomizeClocks clocks;

    FilingTapToggleListener(CustomizeClocks clocks) {
        this.clocks = clocks;
    }

    @Override
    public void onClick(View v) {
        // The old value decides the branch, so true becomes false with the off drawable, and false
        // becomes true with the on drawable.
        if (clocks.sharedPreference_obj.getFiling_tap()) {
            clocks.btnfiling.setBackgroundResource(R.drawable.toggle_off);

            clocks.sharedPreference_obj.setFiling_tap(false);
        } else {

            clocks.btnfiling
                    .setBackgroundResource(R.drawable.toggle_on);
            clocks.sharedPreference_obj.setFiling_tap(true);

        }
    }
}
