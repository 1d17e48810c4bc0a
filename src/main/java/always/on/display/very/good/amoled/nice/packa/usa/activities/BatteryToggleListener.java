/*
 * Flips the stored battery setting on each click and sets the button's background to the toggle
 * drawable for the new state.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.view.View;

class BatteryToggleListener implements View.OnClickListener {

    final CustomizeClocks clocks;

    BatteryToggleListener(CustomizeClocks clocks) {
        this.clocks = clocks;
    }

    @Override
    public void onClick(View v) {
        // The check reads the old value, so a stored true becomes false with the off drawable, and
        // a stored false becomes true with the on drawable.
        if (clocks.sharedPreference_obj.getBabttery_status()) {
            clocks.btnBattery.setBackgroundResource(R.drawable.toggle_off);
            clocks.sharedPreference_obj.setBabttery_status(false);
        } else {
            clocks.btnBattery
                    .setBackgroundResource(R.drawable.toggle_on);
            clocks.sharedPreference_obj.setBabttery_status(true);
        }

    }
}
