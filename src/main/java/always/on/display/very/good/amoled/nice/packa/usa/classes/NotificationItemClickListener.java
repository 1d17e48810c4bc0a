/*
 * Handles taps in the notification grid. The grid position picks an entry from the fragment's
 * notification list, and that entry's icon, title and name are shown in the detail area, unless
 * the entry's package equals the one named in the check.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import always.on.display.very.good.amoled.nice.packa.usa.adapters.NotificationItem;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    final NotificationReceiver receiver;

    NotificationItemClickListener(NotificationReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes notifi_list directly, which works because NotificationReceiver
        // builds the grid's adapter from that same list.
        if (!((NotificationItem) receiver.fragment.notifi_list.get(position)).getPakage().equals("com.sink.apps.always.on.display.amoled")) {
            byte[] imaBitmap = ((NotificationItem) receiver.fragment.notifi_list.get(position)).getImaBitmap();
            // The icon is stored as encoded image bytes, and the whole array is decoded.
            // BitmapFactory returns null for bytes it cannot decode, which leaves the icon view
            // empty.
            receiver.fragment.imgSelecticon.setImageBitmap(BitmapFactory.decodeByteArray(imaBitmap, 0, imaBitmap.length));
            receiver.fragment.tvTitleSel.setText(((NotificationItem) receiver.fragment.notifi_list.get(position)).getTitle());
            receiver.fragment.tvDataSel.setText(((NotificationItem) receiver.fragment.notifi_list.get(position)).getName());
        }
    }
}
