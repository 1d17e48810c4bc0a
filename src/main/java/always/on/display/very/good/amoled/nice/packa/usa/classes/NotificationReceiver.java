/*
 * Receives the notification list broadcast inside the overlay and rebuilds the grid from it. When
 * the notification setting is on, it shows the grid area and stores the list from the "notifi"
 * extra on the fragment. It then wraps that list in a new NotificationGridAdapter and attaches a
 * click listener that reads the same stored list by position. When the setting is off, nothing on
 * screen changes.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import always.on.display.very.good.amoled.nice.packa.usa.adapters.NotificationGridAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class NotificationReceiver extends BroadcastReceiver {
    final OverlayFragment fragment;

    NotificationReceiver(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (fragment.sharedPreference_obj.getNoti_service()) {// avoid enter if the notifications disable or enabled
            fragment.grv_noti.setVisibility(View.VISIBLE);
            fragment.rel_notifications.setVisibility(View.VISIBLE);
            Log.i("iaminu", "main broadReceiver Notification ONN");

            // The list is kept on the fragment rather than locally because
            // NotificationItemClickListener looks items up in it when a tap arrives.
            fragment.notifi_list = intent.getParcelableArrayListExtra("notifi");

            if (fragment.notifi_list != null) {
                fragment.listNotifiAdapter = new NotificationGridAdapter(fragment.notifi_list, fragment.getActivity());
                fragment.grv_noti.setAdapter(fragment.listNotifiAdapter);
                // A new listener is set with each new adapter, and it reaches the fragment through
                // this receiver.
                fragment.grv_noti.setOnItemClickListener(new NotificationItemClickListener(this));
            } else {
                Log.i("iaminu", "main broadReceiver model list = null");
            }
        } else {
            Log.i("iaminu", "main broadReceiver Notification Off");
        }
    }
}
