/*
 * Robolectric helpers shared by the tests. Screens are built and driven through setup, and
 * settings are read from the application's preferences through AppPreferences. clickRow finds a
 * label by a depth-first search of the view tree and clicks its parent.
 */
package always.on.display.very.good.amoled.nice.packa.usa;

import static org.robolectric.Shadows.shadowOf;

import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: open a screen, tap one of its rows by its text, read the settings.
 */
public final class Screens {

    public static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start and resume and makes the window visible, so views are laid out
        // and can be clicked.
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static AppPreferences prefs() {
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** Clicks the parent of the TextView showing this text, as the rows are wired in XML. */
    public static void clickRow(Activity screen, String text) {
        // If no TextView shows the text, find returns null and the next line throws
        // NullPointerException.
        View label = find(screen.getWindow().getDecorView(), text);
        ((View) label.getParent()).performClick();
    }

    /** The resource a drawable was made from. */
    public static int drawableId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    public static String nextStarted(Activity screen) {
        // Takes the next started intent from the shadow's queue, so two calls report two different
        // starts. When nothing was started, the call throws NullPointerException.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static View find(View view, String text) {
        // Exact, case-sensitive match on the full text; the first hit in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
