/*
 * Turns the listener service's current notifications into NotificationItem objects and shares
 * them. doInBackground walks getActiveNotifications off the main thread, copying package, title,
 * text, post time, id, tag, key, content intent and the small icon as PNG bytes. onPostExecute
 * then runs on the main thread, replaces the service's models list and sends it in a broadcast
 * limited to this app's package.
 */
package always.on.display.very.good.amoled.nice.packa.usa.sink_services;

import always.on.display.very.good.amoled.nice.packa.usa.adapters.NotificationItem;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Reads the service's active notifications into NotificationItems, keeps them in the service's
 * models and broadcasts them to this package as the "notifi" list.
 */
class FetchNotificationsTask extends AsyncTask<Void, Void, ArrayList<NotificationItem>> {

    final GetNotiService service;

    FetchNotificationsTask(GetNotiService service) {
        this.service = service;
    }

    @Override
    protected ArrayList<NotificationItem> doInBackground(Void... params) {
        ArrayList<NotificationItem> items = new ArrayList<>();
        // One item per active notification, in the order the service returns them; with none
        // active the list is empty.
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            Notification notification = sbn.getNotification();
            NotificationItem item = new NotificationItem();
            item.setPakage(sbn.getPackageName());
            // Title and body go through text(), so an absent extra becomes an empty string.
            item.setTitle(text(notification, Notification.EXTRA_TITLE));
            item.setName(text(notification, Notification.EXTRA_TEXT));
            item.setTime(sbn.getPostTime());
            item.setIdNoty(sbn.getId());
            item.setTagNoty(sbn.getTag());
            item.setKeyNoty(sbn.getKey());
            item.setPendingIntent(notification.contentIntent);
            item.setImaBitmap(iconPng(notification));
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onPostExecute(ArrayList<NotificationItem> items) {
        // The list is replaced, not merged, so notifications gone since the last run drop out.
        service.models = items;
        Intent i = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        // setPackage keeps the broadcast inside this app.
        i.setPackage(service.getPackageName());
        // NotificationItem must be Parcelable for this call; the same list object is both stored
        // and sent.
        i.putParcelableArrayListExtra("notifi", items);
        service.sendBroadcast(i);
    }

    private static String text(Notification notification, String key) {
        CharSequence text = notification.extras.getCharSequence(key);
        return text == null ? "" : text.toString();
    }

    /**
     * The small icon as PNG bytes; empty, never null, when there is no icon to draw.
     */
    private byte[] iconPng(Notification notification) {
        // Nothing is drawn when there is no small icon or when it cannot be loaded.
        Drawable icon = notification.getSmallIcon() == null ? null
                : notification.getSmallIcon().loadDrawable(service);
        if (icon == null) {
            return new byte[0];
        }
        // Intrinsic sizes of -1 or 0, as for drawables with no size, are raised to 1 because
        // createBitmap rejects sizes below 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(icon.getIntrinsicWidth(), 1),
                Math.max(icon.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }
}
