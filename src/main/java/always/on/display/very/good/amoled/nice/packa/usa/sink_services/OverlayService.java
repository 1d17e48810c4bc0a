/*
 * Started service whose life is tied to a screen-off receiver. onCreate registers the receiver for
 * ACTION_SCREEN_OFF, giving it this service, and onDestroy unregisters it. showOverlayActivity
 * opens the lock-screen activity from any context.
 */
package always.on.display.very.good.amoled.nice.packa.usa.sink_services;

import always.on.display.very.good.amoled.nice.packa.usa.activities.OnLockActivity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * The always-on display: while it runs, each screen-off opens OnLockActivity.
 */
public class OverlayService extends Service {

    static final String TAG = OverlayService.class.getSimpleName();

    private ScreenOffReceiver screenOffReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Cannot be bound; only startService and stopService drive it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        screenOffReceiver = new ScreenOffReceiver(this);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; leaving the receiver registered would leak it.
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    public void showOverlayActivity(Context context) {
        Intent i = new Intent(context, OnLockActivity.class);
        // Needed because the context may not be an activity, such as this service itself.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
