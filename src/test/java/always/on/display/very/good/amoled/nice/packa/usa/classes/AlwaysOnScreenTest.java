/*
 * Runs OverlayService, sends screen, battery, key and touch events, and checks the OnLockActivity
 * the service starts and the OverlayFragment that activity shows: the clock view chosen by the
 * stored number, the memo text and style, the battery label, the window brightness and gesture
 * closing. Preferences are written before screenOff so that the screen is built from them. The
 * fragment is reached through the static getOverlayFragment_obj, and every test takes its screen
 * through pause, stop and destroy before it ends or builds the next one.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import static always.on.display.very.good.amoled.nice.packa.usa.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.very.good.amoled.nice.packa.usa.activities.OnLockActivity;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;
import always.on.display.very.good.amoled.nice.packa.usa.sink_services.OverlayService;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The always-on screen that the running service opens on screen off. */
@RunWith(RobolectricTestRunner.class)
public class AlwaysOnScreenTest {

    /**
     * Used both to send the broadcasts and to read the activities that get started from the
     * application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit makes a new instance for each test, so this initializer builds and creates a fresh
     * service, with its receivers live, before each test body runs.
     */
    private final ServiceController<OverlayService> service = Robolectric.buildService(OverlayService.class).create();

    private static void idle() {
        // Runs the tasks that are due, including queued broadcast deliveries, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent broadcastAndGetStarted(String action) {
        app.sendBroadcast(new Intent(action));
        idle();
        // Gives null when the broadcast started nothing, which the screen-on and no-service checks
        // rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Turns the screen off while the service runs and shows the screen it opens. */
    private ActivityController<OnLockActivity> screenOff() {
        Intent shown = broadcastAndGetStarted(Intent.ACTION_SCREEN_OFF);
        assertEquals(OnLockActivity.class.getName(), shown.getComponent().getClassName());
        // The service starts the screen from a non-activity context, so the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // setup takes the activity through create, start and resume with the intent the service
        // sent.
        return Robolectric.buildActivity(OnLockActivity.class, shown).setup();
    }

    @Test
    public void screenOffShowsTheStoredClockMemoBatteryAndBrightness() {
        AppPreferences prefs = prefs();
        prefs.setClock_memo_tetx("Hello");
        prefs.setClock_memo_size(33);
        prefs.setClock_font_number(2);
        prefs.setClock_color_value(Color.RED);
        prefs.setAmoled_scrren_brightness(50);
        ActivityController<OnLockActivity> screen = screenOff();
        OverlayFragment overlay = OverlayFragment.getOverlayFragment_obj();

        // No clock number is set, so the default selection gives an Analog_Clock.
        assertTrue(overlay.linearLayout_clock.getChildAt(0) instanceof Analog_Clock);
        assertEquals("Hello", overlay.tvMemo.getText().toString());
        assertEquals(33f, overlay.tvMemo.getTextSize(), 0f);
        assertEquals(Color.RED, overlay.tvMemo.getCurrentTextColor());
        // Font number 2 gives the la_flama_espin.ttf typeface.
        assertEquals("la_flama_espin.ttf",
                shadowOf(overlay.tvMemo.getTypeface()).getFontDescription().getFamilyName());
        // The stored brightness of 50 becomes 0.5 on the window, so the value is divided by 100.
        assertEquals(0.5f, screen.get().getWindow().getAttributes().screenBrightness, 0f);

        assertEquals(View.VISIBLE, overlay.relBattery.getVisibility());
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 77));
        idle();
        // A level extra of 77 is shown as 77% with no space, unlike the dialogs' percentage
        // labels.
        assertEquals("77%", overlay.tvBatteryStatus.getText().toString());

        screen.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void placeholderMemoAndBatteryOffShowNothing() {
        prefs().setBabttery_status(false);
        ActivityController<OnLockActivity> screen = screenOff();
        OverlayFragment overlay = OverlayFragment.getOverlayFragment_obj();
        // No memo is stored, so the placeholder shows as empty text instead of its label.
        assertEquals("", overlay.tvMemo.getText().toString());
        assertEquals(View.GONE, overlay.relBattery.getVisibility());
        screen.pause().stop().destroy();
    }

    @Test
    public void onlyScreenOffWhileTheServiceRunsOpensTheScreen() {
        assertNull(broadcastAndGetStarted(Intent.ACTION_SCREEN_ON));
        // After the service is destroyed, screen off starts nothing, so the receiver only works
        // while the service is alive.
        service.destroy();
        assertNull(broadcastAndGetStarted(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void analogClockTurnsItsHandsToTheCurrentTime() {
        prefs().setClock_selected_number(3);
        ActivityController<OnLockActivity> screen = screenOff();
        Analog_Clock clock = (Analog_Clock) OverlayFragment.getOverlayFragment_obj().linearLayout_clock.getChildAt(0);
        List<Float> angles = new ArrayList<>();
        // Each save adds a 0 entry and each rotate replaces the last entry, so the list holds one
        // angle per saved block, in drawing order: hour, minute, second.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public int save() {
                angles.add(0f);
                return super.save();
            }

            @Override
            public void rotate(float degrees) {
                angles.set(angles.size() - 1, degrees);
                super.rotate(degrees);
            }
        };
        // The time is read just before onDraw, and the tolerances cover a tick in between; at
        // 3:30:00, for example, the hour hand is (3 + 30/60) × 30 = 105° and the minute hand is
        // 180°.
        Calendar now = Calendar.getInstance();
        clock.onDraw(canvas);
        float minutes = now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60f;
        assertEquals(3, angles.size());
        assertEquals((now.get(Calendar.HOUR) + minutes / 60f) * 30f, angles.get(0), 1f);
        assertEquals(minutes * 6f, angles.get(1), 6f);
        assertEquals(now.get(Calendar.SECOND) * 6f, angles.get(2), 12f);
        screen.pause().stop().destroy();
    }

    @Test
    public void digitalClockShowsTheTimeAndIsRefreshed() throws InterruptedException {
        AppPreferences prefs = prefs();
        prefs.setClock_selected_number(1);
        prefs.setClock_font_size(44);
        // The time is taken before the screen is built, and the shown text must match it or the
        // time after, so a minute rollover in between still passes.
        CharSequence before = DateFormat.format("HH:mm", System.currentTimeMillis());
        ActivityController<OnLockActivity> screen = screenOff();
        NewStyleClock clock = (NewStyleClock) OverlayFragment.getOverlayFragment_obj().linearLayout_clock.getChildAt(0);
        String shown = clock.getText().toString();
        assertTrue(shown.equals(before.toString())
                || shown.equals(DateFormat.format("HH:mm", System.currentTimeMillis()).toString()));
        assertEquals(44f, clock.getTextSize(), 0f);

        // ClockRefreshTask refreshes it every 10 seconds from its own thread.
        prefs.setClock_color_value(Color.BLUE);
        // Up to 120 polls of 100 ms, 12 seconds in all, cover one full refresh period; each pass
        // idles so that work posted to the main thread is run.
        for (int wait = 0; wait < 120 && clock.getCurrentTextColor() != Color.BLUE; wait++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(Color.BLUE, clock.getCurrentTextColor());
        screen.pause().stop().destroy();
    }

    private static void touch(View view, int action, long downTime, long offset, float y) {
        // Builds the event at downTime plus offset, at x 100 and the given y, with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + offset, action, 100, y, 0));
    }

    @Test
    public void gesturesCloseTheScreenOnlyWhenTheirFlagIsOn() {
        for (int gesture = 0; gesture < 3; gesture++) {
            for (boolean on : new boolean[] {false, true}) {
                AppPreferences prefs = prefs();
                // Only the flag of the gesture under test can be on, and in the off pass all three
                // flags are false.
                prefs.setSingle_tap(on && gesture == 0);
                prefs.setDoubble_tap(on && gesture == 1);
                prefs.setFiling_tap(on && gesture == 2);
                ActivityController<OnLockActivity> screen = screenOff();
                View view = OverlayFragment.getOverlayFragment_obj().getView();
                long t = SystemClock.uptimeMillis();
                touch(view, MotionEvent.ACTION_DOWN, t, 0, 100);
                if (gesture == 2) {
                    // The fling moves 400 px down within 20 ms, from y 100 to 500.
                    touch(view, MotionEvent.ACTION_MOVE, t, 10, 300);
                    touch(view, MotionEvent.ACTION_UP, t, 20, 500);
                } else {
                    touch(view, MotionEvent.ACTION_UP, t, 10, 100);
                    if (gesture == 1) {
                        // The second tap begins 50 ms after the first, so the two taps count as
                        // one double tap.
                        touch(view, MotionEvent.ACTION_DOWN, t + 50, 0, 100);
                        touch(view, MotionEvent.ACTION_UP, t + 50, 10, 100);
                    }
                }
                // Moving the clock one second lets any handling the touch posted with a delay run
                // before the check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals("gesture " + gesture + " flag " + on, on, screen.get().isFinishing());
                screen.pause().stop().destroy();
            }
        }
    }
}
