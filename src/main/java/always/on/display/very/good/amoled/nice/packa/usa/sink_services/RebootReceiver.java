/*
 * On each broadcast it reads AppPreferences and, if the main service setting is on, starts
 * OverlayService with an explicit intent. The intent's action is not checked, so any broadcast
 * delivered here triggers it.
 */
package always.on.display.very.good.amoled.nice.packa.usa.sink_services;

import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
    Starts the overlay service again if the main service setting is enabled.
 */
public class RebootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppPreferences prefs = new AppPreferences(context);
        if (prefs.getClock_mainservice()) {
            Intent service = new Intent(context, OverlayService.class);
            context.startService(service);
        }
    }
}
