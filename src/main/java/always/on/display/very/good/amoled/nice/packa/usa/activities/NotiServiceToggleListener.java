/*
 * Turns the stored notification service setting on or off from the customize screen, but only
 * while the notification listener service is running; until then, a click opens the system
 * notification listener settings instead.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.content.Intent;
import android.view.View;

class NotiServiceToggleListener implements View.OnClickListener {

    final CustomizeClocks clocks;

    NotiServiceToggleListener(CustomizeClocks clocks) {
        this.clocks = clocks;
    }

    @Override
    public void onClick(View v) {

        // When the service is not running, the stored flag and the button drawable are left
        // unchanged, and the click only leads to the settings screen.
        if (clocks.isNLServiceRunning()) {
            // As in the other toggles, the old flag is read and its opposite stored, with the
            // drawable set to match.
            if (clocks.sharedPreference_obj
                    .getNoti_service()) {
                clocks.sharedPreference_obj
                        .setNoti_service(false);
                clocks.btnNoti
                        .setBackgroundResource(R.drawable.toggle_off);

            } else {
                clocks.sharedPreference_obj
                        .setNoti_service(true);
                clocks.btnNoti
                        .setBackgroundResource(R.drawable.toggle_on);
            }

        } else {
            // Notification access not granted yet: open the system settings
            Intent i = new Intent(
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            clocks.startActivity(i);

        }

    }
}
