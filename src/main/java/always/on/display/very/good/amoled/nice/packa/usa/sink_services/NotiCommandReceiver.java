/*
 * Runs commands sent to the notification service by broadcast, chosen by the "command" extra
 * compared without regard to case. "clearnoti" cancels one notification, "list" starts a
 * FetchNotificationsTask for the service, and "clearallnoti" cancels all of them. An unknown
 * command does nothing, and a missing command or any exception is only logged.
 */
package always.on.display.very.good.amoled.nice.packa.usa.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

class NotiCommandReceiver extends BroadcastReceiver {
    final GetNotiService service;

    NotiCommandReceiver(GetNotiService service) {
        this.service = service;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String command;
        try {
            command = intent.getStringExtra("command");
            if (command != null) {
                if (command.equalsIgnoreCase("clearnoti")) {
                    String packNoty = intent.getStringExtra("packagerNoti");
                    String tagNoty = intent.getStringExtra("tagNoti");
                    // Before Lollipop, cancelling takes a package and a numeric id, so
                    // "idNotyRemove" must hold digits such as "7"; anything else throws and ends
                    // in the catch. From Lollipop on, the same extra is passed as the notification
                    // key.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        service.cancelNotification(packNoty, null, Integer.parseInt(intent.getStringExtra("idNotyRemove")));
                    } else {
                        String idNoty = intent.getStringExtra("idNotyRemove");
                        service.cancelNotification(idNoty);
                        Log.i("iaminq", "New Notification Service packNoty =  " + packNoty);
                    }
                } else if (command.equalsIgnoreCase("list")) {

                    // The fetch runs as an asynchronous task, so this method returns before the
                    // list is gathered.
                    new FetchNotificationsTask(service).execute();
                    Log.i("iaminq", "New Notification Service packNoty = " + "GetObjectNotiAsyn()");
                } else if (command.equalsIgnoreCase("clearallnoti")) {
                    service.cancelAllNotifications();
                }
            } else Log.i("iaminq", "New Notification Service command = " + "null ");
        } catch (Exception e) {
            Log.i("iaminq", "New Notification Service packNoty = " + "ERRORRRR");
        }
    }
}
