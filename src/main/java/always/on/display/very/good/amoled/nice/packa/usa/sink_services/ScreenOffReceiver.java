/*
 * Listens for OverlayService. When the screen turns off it asks the service to show the overlay
 * activity. Every action it receives is logged, and actions other than screen off are ignored.
 */
package always.on.display.very.good.amoled.nice.packa.usa.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ScreenOffReceiver extends BroadcastReceiver {
    final OverlayService service;

    ScreenOffReceiver(OverlayService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        Log.d(OverlayService.TAG, "[onReceive]" + intentAction);
        if (intentAction.equals(Intent.ACTION_SCREEN_OFF)) {
            Log.i("iamind", "[onReceive]Action OFF");

            // The receiver's context is passed along, so the service starts the activity from that
            // context.
            service.showOverlayActivity(context);
        }
    }
}
