/*
 * Feeds notifications through GetNotiService, using Robolectric's shadow listener, and checks the
 * notification grid and detail views that the OverlayFragment on OnLockActivity shows, the clear
 * commands the service takes by broadcast, and the start of OverlayService after a reboot.
 * postNotifications runs AsyncTask work inline, adds three active notifications and posts only the
 * first, after which the grid shows all three active ones when the notification flag is on.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import static always.on.display.very.good.amoled.nice.packa.usa.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.activities.OnLockActivity;
import always.on.display.very.good.amoled.nice.packa.usa.adapters.NotificationItem;
import always.on.display.very.good.amoled.nice.packa.usa.sink_services.GetNotiService;
import always.on.display.very.good.amoled.nice.packa.usa.sink_services.OverlayService;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Notifications on the always-on screen, and the restart after a reboot. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sendCommand(String command, String key) {
        // The package is set on the intent so that the broadcast reaches only this app's receiver;
        // the command and idNotyRemove extras choose what gets cleared.
        app.sendBroadcast(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").setPackage(app.getPackageName())
                .putExtra("command", command).putExtra("idNotyRemove", key));
        idle();
    }

    /** Posts two notifications with icons and one without. */
    private GetNotiService postNotifications() {
        // AsyncTask work then runs on the calling thread, so a single idle is enough to deliver
        // its results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GetNotiService service = Robolectric.buildService(GetNotiService.class).create().get();
        String[][] texts = {{"Mail", "New message"}, {"Chat", "See you"}};
        for (int i = 0; i < texts.length; i++) {
            // Notifications 0 and 1 get a small icon and text, while number 2 is a bare
            // Notification with no icon.
            shadowOf(service).addActiveNotification("com.example.app", i, new Notification.Builder(app, "c")
                    .setSmallIcon(R.drawable.cb_on).setContentTitle(texts[i][0]).setContentText(texts[i][1]).build());
        }
        shadowOf(service).addActiveNotification("com.example.app", 2, new Notification());
        // Only the first notification is posted, yet the grid count of 3 shows that the whole
        // active list is sent to the screen.
        service.onNotificationPosted(service.getActiveNotifications()[0]);
        idle();
        return service;
    }

    @Test
    public void postedNotificationsFillTheGridAndATapShowsOne() {
        // The flag is set before the screen is built, which is needed for the grid to show.
        prefs().setNoti_service(true);
        ActivityController<OnLockActivity> screen = Robolectric.buildActivity(OnLockActivity.class).setup();
        postNotifications();
        OverlayFragment overlay = OverlayFragment.getOverlayFragment_obj();
        assertEquals(View.VISIBLE, overlay.grv_noti.getVisibility());
        assertEquals(3, overlay.grv_noti.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View icon = overlay.grv_noti.getAdapter().getView(i, null, overlay.grv_noti);
            // Only the first two rows are checked for an icon, since the third notification has
            // none.
            assertNotNull(((ImageView) icon.findViewById(R.id.img_noti)).getDrawable());
        }

        // The list's order is not fixed, so the Chat row is found by checking the title of item 0.
        int chat = ((NotificationItem) overlay.notifi_list.get(0)).getTitle().equals("Chat") ? 0 : 1;
        overlay.grv_noti.performItemClick(null, chat, chat);
        assertEquals("Chat", overlay.tvTitleSel.getText().toString());
        assertEquals("See you", overlay.tvDataSel.getText().toString());
        assertNotNull(overlay.imgSelecticon.getDrawable());
        screen.pause().stop().destroy();
    }

    @Test
    public void gridStaysHiddenWhileTheNotificationFlagIsOff() {
        ActivityController<OnLockActivity> screen = Robolectric.buildActivity(OnLockActivity.class).setup();
        postNotifications();
        OverlayFragment overlay = OverlayFragment.getOverlayFragment_obj();
        assertEquals(View.GONE, overlay.grv_noti.getVisibility());
        // With the flag off the list is never filled, so it stays null.
        assertNull(overlay.notifi_list);
        screen.pause().stop().destroy();
    }

    @Test
    public void commandsCancelOneOrAllNotifications() {
        GetNotiService service = postNotifications();
        String key = service.getActiveNotifications()[1].getKey();
        // clearnoti removes only the notification whose key is sent, leaving 2 of the 3.
        sendCommand("clearnoti", key);
        assertEquals(2, service.getActiveNotifications().length);
        // With no command, nothing is cleared.
        sendCommand(null, null);
        assertEquals(2, service.getActiveNotifications().length);
        sendCommand("clearallnoti", null);
        assertEquals(0, service.getActiveNotifications().length);
    }

    @Test
    public void rebootStartsTheServiceOnlyWhenItWasOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // With the service flag off, a reboot starts nothing.
        assertNull(shadowOf(app).getNextStartedService());
        prefs().setClock_mainservice(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
