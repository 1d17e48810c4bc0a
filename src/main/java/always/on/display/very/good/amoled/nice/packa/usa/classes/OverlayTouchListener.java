/*
 * Forwards each touch on the overlay's root view to the fragment's GestureDetector. Returning true
 * claims the gesture, so the later move and up events keep arriving.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener implements View.OnTouchListener {
    final OverlayFragment fragment;

    OverlayTouchListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.mGestureDetector.onTouchEvent(event);
        return true;
    }
}
