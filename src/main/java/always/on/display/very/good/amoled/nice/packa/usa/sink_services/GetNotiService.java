/*
 * Notification listener that turns system notification changes into an in-app command. On create
 * it registers NotiCommandReceiver for the app's notification action and records in the
 * "GLANCE_PLUS" preferences that the service is enabled. On destroy it unregisters that receiver
 * and records the service as disabled. Every posted or removed notification sends a "list"
 * command, limited to this package, which the receiver answers by fetching the current
 * notifications.
 */
package always.on.display.very.good.amoled.nice.packa.usa.sink_services;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;

public class GetNotiService extends NotificationListenerService {

    private NotiCommandReceiver nlservicereciver;
    private SharedPreferences sharedPreferences;
    private Intent intent;
    private Context mContext;
    ArrayList models;

    /**
     * commit writes synchronously and returns whether it succeeded; that result is ignored here.
     */
    private void saveStatusNoti(boolean noti_status) {
        sharedPreferences = getSharedPreferences("GLANCE_PLUS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ENABLE_NOTI", noti_status);
        editor.commit();
    }

    @Override
    public void onCreate() {
        mContext = this.getApplicationContext();
        nlservicereciver = new NotiCommandReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.noti.NOTIFICATION_LISTENER_SERVICE");
        Log.i("iaminq", "New Notification Service ");
        // From API 33 a runtime receiver must state its export flag. Not exported keeps it to
        // broadcasts from this app; below 33 the app's signature permission does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(nlservicereciver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(nlservicereciver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // The enabled flag is written only after the receiver is registered, so it is set only
        // once the service can take commands.
        saveStatusNoti(true);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(nlservicereciver);
        saveStatusNoti(false);
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // This is the action the receiver registered in onCreate listens for, so the service in
        // effect sends the command to itself.
        Intent i = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        // setPackage limits delivery to receivers in this app, which matches the not-exported
        // registration.
        i.setPackage(getPackageName());
        i.putExtra("command", "list");
        sendBroadcast(i);
        super.onNotificationPosted(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removals send the same "list" command as posts, so either change leads to a fresh fetch
        // of the whole list.
        Intent i = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        i.setPackage(getPackageName());
        i.putExtra("command", "list");
        sendBroadcast(i);
        super.onNotificationRemoved(sbn);
    }
}
