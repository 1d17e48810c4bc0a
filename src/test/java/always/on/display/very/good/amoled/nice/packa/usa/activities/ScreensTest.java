/*
 * Clicks through the splash, main, customise, text-and-fonts, clock-list and memo screens under
 * Robolectric, then checks which activity or service each click starts, which preferences it
 * stores and which image a button shows. Screens come from open and stored values are read through
 * prefs, so an assertion on prefs sees whatever the same test wrote earlier. The slider and memo
 * dialogs go through the slide, reopenAndConfirm and writeMemo helpers, which always act on the
 * most recent dialog, so each helper must run right after the row click that opens that dialog.
 * Timed steps advance the paused main looper with idle and never wait in real time.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import static always.on.display.very.good.amoled.nice.packa.usa.Screens.clickRow;
import static always.on.display.very.good.amoled.nice.packa.usa.Screens.drawableId;
import static always.on.display.very.good.amoled.nice.packa.usa.Screens.nextStarted;
import static always.on.display.very.good.amoled.nice.packa.usa.Screens.open;
import static always.on.display.very.good.amoled.nice.packa.usa.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.classes.Analog_Clock;
import always.on.display.very.good.amoled.nice.packa.usa.classes.ColorPickerDialog;
import always.on.display.very.good.amoled.nice.packa.usa.classes.NewStyleClock;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;
import always.on.display.very.good.amoled.nice.packa.usa.sink_services.GetNotiService;
import always.on.display.very.good.amoled.nice.packa.usa.sink_services.OverlayService;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The splash and the settings screens, used through their views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Moves the main looper's clock forward by the given number of seconds and runs every task
     * that falls due in that span; idle(0) runs only the tasks that are already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Gives the dialog shown most recently, or null if no dialog has been shown yet in this test
     * (memoSizeOpensOnlyWithAMemoAndIsNeverUnder20 relies on that null).
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void splashOpensFirstActivityAfterItsDelay() {
        MainActivity splash = open(MainActivity.class);
        // Nothing starts before the looper moves, so the splash waits on a posted delay, and three
        // seconds of idling cover that delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(3);
        assertEquals(FirstActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashOpensNothing() {
        MainActivity splash = open(MainActivity.class);
        // Back is pressed before any idling, so five seconds, longer than the delay the previous
        // test needs, show that the delayed start never fires.
        splash.onBackPressed();
        idle(5);
        assertTrue(splash.back_press);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serviceButtonTurnsTheDisplayOnAndOff() {
        FirstActivity first = open(FirstActivity.class);
        Button button = first.findViewById(R.id.btn_service);
        // The button starts with toggle_off, so the stored service flag is off by default.
        assertEquals(R.drawable.toggle_off, drawableId(button.getBackground()));

        button.performClick();
        // Each getNextStarted or getNextStopped call takes one entry off the shadow's queue, so
        // the second click checks a fresh stop and not the earlier start.
        assertEquals(OverlayService.class.getName(),
                shadowOf(first).getNextStartedService().getComponent().getClassName());
        assertTrue(prefs().getClock_mainservice());
        assertEquals(R.drawable.toggle_on, drawableId(button.getBackground()));

        button.performClick();
        assertEquals(OverlayService.class.getName(),
                shadowOf(first).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs().getClock_mainservice());
        assertEquals(R.drawable.toggle_off, drawableId(button.getBackground()));
    }

    @Test
    public void rowsOpenTheCustomiseScreens() {
        FirstActivity first = open(FirstActivity.class);
        clickRow(first, "Customize");
        assertEquals(CustomizeClocks.class.getName(), nextStarted(first));

        // A new CustomizeClocks is opened directly, and every row click is followed by nextStarted
        // so that each start is checked on its own.
        CustomizeClocks customize = open(CustomizeClocks.class);
        clickRow(customize, "Clocks");
        assertEquals(ClocksListActivity.class.getName(), nextStarted(customize));
        clickRow(customize, "Text & fonts");
        assertEquals(TextFontsActivity.class.getName(), nextStarted(customize));
        clickRow(customize, "Memo");
        assertEquals(MemoActivity.class.getName(), nextStarted(customize));
    }

    @Test
    public void toggleButtonsFlipTheirFlagAndImage() {
        AppPreferences prefs = prefs();
        // The getters are method references on one prefs object, so each call reads the current
        // stored flag; Map.of gives no fixed order, but every flag is checked on its own.
        Map<Integer, BooleanSupplier> flags = Map.of(R.id.btn_battery, prefs::getBabttery_status,
                R.id.btn_single, prefs::getSingle_tap, R.id.btn_doubble, prefs::getDoubble_tap,
                R.id.btn_filing, prefs::getFiling_tap);
        for (Map.Entry<Integer, BooleanSupplier> flag : flags.entrySet()) {
            // Two presses per flag move it both ways and leave it back where it started, e.g.
            // false to true and then true to false.
            for (int press = 0; press < 2; press++) {
                boolean before = flag.getValue().getAsBoolean();
                // A fresh screen for each press makes the button's image come from the stored
                // flag, and reopening once more shows that the new image lasts.
                Button button = open(CustomizeClocks.class).findViewById(flag.getKey());
                button.performClick();
                assertEquals(!before, flag.getValue().getAsBoolean());
                // The expected image is for the state after the press: a flag that was true before
                // shows toggle_off.
                int image = before ? R.drawable.toggle_off : R.drawable.toggle_on;
                assertEquals(image, drawableId(button.getBackground()));
                Button reopened = open(CustomizeClocks.class).findViewById(flag.getKey());
                assertEquals(image, drawableId(reopened.getBackground()));
            }
        }
    }

    @Test
    public void notificationButtonNeedsTheListenerRunning() {
        CustomizeClocks customize = open(CustomizeClocks.class);
        Button button = customize.findViewById(R.id.btn_noti);
        // Without the listener service running, a click only opens the system's listener settings
        // and leaves the flag false.
        button.performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(customize).getNextStartedActivity().getAction());
        assertFalse(prefs().getNoti_service());

        // Creating GetNotiService is enough for the button to treat the listener as running and
        // toggle the flag directly.
        ServiceController<GetNotiService> listener = Robolectric.buildService(GetNotiService.class).create();
        button.performClick();
        assertTrue(prefs().getNoti_service());
        assertEquals(R.drawable.toggle_on, drawableId(button.getBackground()));
        button.performClick();
        assertFalse(prefs().getNoti_service());
        assertEquals(R.drawable.toggle_off, drawableId(button.getBackground()));
        // The settings start from the first click was already taken off the queue, so null here
        // means no click made while the listener ran opened settings.
        assertNull(shadowOf(customize).getNextStartedActivity());

        // Once the listener is destroyed, a click opens settings again and the flag stays false.
        listener.destroy();
        button.performClick();
        assertFalse(prefs().getNoti_service());
        assertTrue(shadowOf(customize).getNextStartedActivity() != null);
    }

    /** Opens a slider dialog by its row, moves the slider and presses one of its buttons. */
    private static Dialog slide(Activity screen, String row, int progress, int button) {
        clickRow(screen, row);
        Dialog dialog = latestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(progress);
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private static String percent(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txtPercentage)).getText().toString();
    }

    @Test
    public void brightnessDialogSavesTheRawValueAndCancelKeepsIt() {
        CustomizeClocks customize = open(CustomizeClocks.class);
        // The brightness is stored raw, so 70 stays 70f rather than being scaled to 0.7.
        Dialog dialog = slide(customize, "AMOLED brightness", 70, R.id.btn_upd_dok);
        assertEquals("70 %", percent(dialog));
        assertEquals(70f, prefs().getAmoled_scrren_brightness(), 0f);
        // Cancel updates the label to 5 % but leaves the stored 70.
        dialog = slide(customize, "AMOLED brightness", 5, R.id.btn_upd_dcancel);
        assertEquals("5 %", percent(dialog));
        assertEquals(70f, prefs().getAmoled_scrren_brightness(), 0f);
    }

    @Test
    public void clockListShowsEachClockAndStoresTheConfirmedOne() {
        ClocksListActivity list = open(ClocksListActivity.class);
        ListView clocks = list.findViewById(R.id.lv_clocks);
        assertEquals(4, clocks.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            View row = clocks.getAdapter().getView(i, null, clocks);
            View clock = ((ViewGroup) row.findViewById(R.id.linear_clocklist)).getChildAt(0);
            // Only row 1 holds a NewStyleClock; rows 0, 2 and 3 hold an Analog_Clock.
            assertEquals(i == 1 ? NewStyleClock.class : Analog_Clock.class, clock.getClass());
        }

        // Negative runs before positive, so the first pass still sees the default 0 and an open
        // list; in the reverse order the negative pass would find 2 already stored.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // Tapping row 2 opens a confirmation AlertDialog rather than storing at once.
            clocks.performItemClick(clocks.getAdapter().getView(2, null, clocks), 2, 2);
            ((AlertDialog) latestDialog()).getButton(button).performClick();
            // Runs the work the dialog button posts to the looper before the stored number and the
            // finishing state are checked.
            idle(0);
            boolean confirmed = button == DialogInterface.BUTTON_POSITIVE;
            assertEquals(confirmed ? 2 : 0, prefs().getClok_selected_number());
            assertEquals(confirmed, list.isFinishing());
        }
    }

    @Test
    public void colourPickerStoresTheTappedSwatch() {
        TextFontsActivity texts = open(TextFontsActivity.class);
        clickRow(texts, "Text colour");
        Dialog picker = latestDialog();
        assertTrue(picker instanceof ColorPickerDialog);
        // The picker's swatches sit in the first child of its content frame, and swatch 3 is one
        // of them, chosen by position.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        View swatch = swatches.getChildAt(3);
        swatch.performClick();
        // The stored colour is exactly the swatch's background colour, and the tap also dismisses
        // the picker.
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), prefs().getClock_color_value());
        assertFalse(picker.isShowing());
    }

    @Test
    public void fontListChecksTheStoredFontAndStoresTheTappedRow() {
        // Font 3 is stored before the screen opens so that the list is built with it checked.
        prefs().setClock_font_number(3);
        TextFontsActivity texts = open(TextFontsActivity.class);
        clickRow(texts, "Font");
        Dialog dialog = latestDialog();
        ListView fonts = dialog.findViewById(R.id.lv_fonts);
        for (int row : new int[] {0, 3, 5}) {
            ImageView check = fonts.getAdapter().getView(row, null, fonts).findViewById(R.id.img_fontsel);
            // Only the stored row shows cb_on; rows 0 and 5 show cb_off.
            assertEquals(row == 3 ? R.drawable.cb_on : R.drawable.cb_off, drawableId(check.getDrawable()));
        }
        // Tapping row 4 stores its position, 4, and closes the dialog with no confirm step.
        fonts.performItemClick(fonts.getAdapter().getView(4, null, fonts), 4, 4);
        assertEquals(4, prefs().getClock_font_number());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sizeDialogOpensOnTheStoredSizeAndOnlyOkStores() {
        TextFontsActivity texts = open(TextFontsActivity.class);
        slide(texts, "Text size", 55, R.id.btn_upd_dok);
        assertEquals(55, prefs().getClock_font_size());
        // Cancel with 80 keeps the 55 stored by OK.
        slide(texts, "Text size", 80, R.id.btn_upd_dcancel);
        assertEquals(55, prefs().getClock_font_size());
        Dialog dialog = reopenAndConfirm(texts, "Text size");
        // Reopening puts the slider and its label at the stored 55, so pressing OK without moving
        // it stores 55 again.
        assertEquals(55, ((SeekBar) dialog.findViewById(R.id.seekBar)).getProgress());
        assertEquals("55 %", percent(dialog));
        assertEquals(55, prefs().getClock_font_size());
    }

    /** Opens a slider dialog by its row and presses OK without moving the slider. */
    private static Dialog reopenAndConfirm(Activity screen, String row) {
        clickRow(screen, row);
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.btn_upd_dok).performClick();
        return dialog;
    }

    /**
     * The row label is the current memo text once one is stored, which is why the later calls
     * click the row titled Hello.
     */
    private static void writeMemo(MemoActivity memo, String label, String text, int button) {
        clickRow(memo, label);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edt_memo)).setText(text);
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void memoTextIsStoredAndShownAndCancelKeepsIt() {
        MemoActivity memo = open(MemoActivity.class);
        TextView label = memo.findViewById(R.id.txt_memos);
        writeMemo(memo, "write memo text", "Hello", R.id.btn_memo_apply);
        assertEquals("Hello", prefs().getClock_memo_tetx());
        assertEquals("Hello", label.getText().toString());

        writeMemo(memo, "Hello", "Bye", R.id.btn_memo_cancel);
        assertEquals("Hello", prefs().getClock_memo_tetx());
        assertEquals("Hello", label.getText().toString());

        // Applying empty text stores and shows the placeholder label rather than an empty memo.
        writeMemo(memo, "Hello", "", R.id.btn_memo_apply);
        assertEquals("write memo text", prefs().getClock_memo_tetx());
        assertEquals("write memo text", label.getText().toString());
    }

    @Test
    public void memoSizeOpensOnlyWithAMemoAndIsNeverUnder20() {
        MemoActivity memo = open(MemoActivity.class);
        clickRow(memo, "Memo size");
        // With no memo stored, the size row opens no dialog at all.
        assertNull(latestDialog());

        writeMemo(memo, "write memo text", "Hello", R.id.btn_memo_apply);
        slide(memo, "Memo size", 45, R.id.btn_upd_dok);
        assertEquals(45, prefs().getClock_memo_size());
        // A size of 10 is stored as 20, so the slider value is raised to a floor of 20.
        slide(memo, "Memo size", 10, R.id.btn_upd_dok);
        assertEquals(20, prefs().getClock_memo_size());
        slide(memo, "Memo size", 50, R.id.btn_upd_dcancel);
        assertEquals(20, prefs().getClock_memo_size());
        // The reopened dialog starts at the stored 20, not at the 10 that was picked.
        assertEquals("20 %", percent(reopenAndConfirm(memo, "Memo size")));
        assertEquals(20, prefs().getClock_memo_size());
    }

    @Test
    public void backFinishesTheMemoScreen() {
        MemoActivity memo = open(MemoActivity.class);
        memo.onBackPressed();
        assertTrue(memo.isFinishing());
    }
}
