/*
 * Shows a full-screen overlay above the lock screen. On creation it wakes the screen, sets window
 * flags to show when locked, stay on and run full screen, places an OverlayFragment in the content
 * area, and hides the system bars. Every key is swallowed while it is up, and volume down finishes
 * the activity holding the overlay fragment.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.classes.OverlayFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

public class OnLockActivity extends Activity {

    private static final String TAG = OnLockActivity.class.getSimpleName();

    PowerManager.WakeLock stayAwakeWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.d(TAG, "[onCreate]");

        super.onCreate(savedInstanceState);

        // Briefly take a full wake lock to turn the screen on
        PowerManager pm = (PowerManager) this.getApplicationContext()
                .getSystemService(Context.POWER_SERVICE);
        stayAwakeWakeLock = pm
                .newWakeLock(PowerManager.FULL_WAKE_LOCK
                                | PowerManager.ACQUIRE_CAUSES_WAKEUP

                        , "iamind");
        // With reference counting off, a single release() ends the lock no matter how many times
        // it was acquired.
        stayAwakeWakeLock
                .setReferenceCounted(false);

        stayAwakeWakeLock
                .acquire();

        stayAwakeWakeLock
                .release();

        // FLAG_KEEP_SCREEN_ON keeps the screen on while this window is visible, after the wake
        // lock above has already been released.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // An overlay already attached under the same tag, for example after the activity is
        // recreated, is reused instead of a second one being created.
        Fragment newFragment = getFragmentManager().findFragmentByTag(
                OverlayType.OVERLAY.getTag());
        if (newFragment == null) {
            newFragment = OverlayFragment.newInstance();
        }

        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction.replace(android.R.id.content, newFragment,
                OverlayType.OVERLAY.getTag());
        transaction.commit();

        hideSystemUi();
    }

    @SuppressLint("NewApi")
    public void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly, after which they hide again
        // without the app having to set these flags again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // Consumes every key; volume down closes the overlay
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.i("iamind", " Volume Down");
            // The fragment is fetched through a static accessor, so the activity finished is the
            // one currently holding that overlay fragment.
            OverlayFragment.getOverlayFragment_obj().getActivity().finish();

        }
        return true;

    }
}
