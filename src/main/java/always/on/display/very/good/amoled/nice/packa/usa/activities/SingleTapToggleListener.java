/*
 * Flips the stored single tap setting on each click and sets the button's background to the toggle
 * drawable for the new state.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.view.View;

class SingleTapToggleListener implements View.OnClickListener {

    final CustomizeClocks clocks;

    SingleTapToggleListener(CustomizeClocks clocks) {
        this.clocks = clocks;
    }

    @Override
    public void onClick(View v) {
        // The old value decides the branch, so true becomes false with the off drawable, and false
        // becomes true with the on drawable.
        if (clocks.sharedPreference_obj.getSingle_tap()) {
            clocks.btnSingle.setBackgroundResource(R.drawable.toggle_off);

            clocks.sharedPreference_obj.setSingle_tap(false);
        } else {

            clocks.btnSingle
                    .setBackgroundResource(R.drawable.toggle_on);
            clocks.sharedPreference_obj.setSingle_tap(true);

        }

    }
}
