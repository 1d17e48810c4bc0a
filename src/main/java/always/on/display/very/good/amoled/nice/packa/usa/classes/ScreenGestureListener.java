/*
 * Gesture callbacks for the always-on screen, fed by a GestureDetector. Each gesture reads its own
 * stored flag and finishes the activity if that flag is on. The event is reported as handled only
 * in that case.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Closes the always-on screen on a single tap, double tap or fling, each only while its stored
 * flag is on.
 */
class ScreenGestureListener extends GestureDetector.SimpleOnGestureListener {

    final Activity activity;
    final AppPreferences sharedPreference_obj;

    /**
     * The AppPreferences object is made once, but each getter reads the current stored value, so a
     * flag changed later still takes effect.
     */
    ScreenGestureListener(Activity activity) {
        this.activity = activity;
        sharedPreference_obj = new AppPreferences(activity);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return finishIf(sharedPreference_obj.getSingle_tap());
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return finishIf(sharedPreference_obj.getDoubble_tap());
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return finishIf(sharedPreference_obj.getFiling_tap());
    }

    private boolean finishIf(boolean flag) {
        if (flag) {
            activity.finish();
        }
        // Returning false leaves the event unhandled when that gesture is switched off.
        return flag;
    }
}
