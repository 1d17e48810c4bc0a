/*
 * Clock view that shows nothing until setClock_drawables supplies a face and three hands.
 * onMeasure asks for the face's intrinsic size. onDraw fits the face into the largest centred
 * square, then has drawHand paint each hand at the face's scale, turned to an angle taken from the
 * current time. Each onDraw schedules the next one a second later, so the loop keeps going while
 * the view is drawn.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Calendar;

/**
 * Analog clock: draws its face and turns each hand about the centre to the current time, then
 * redraws itself every second.
 */
public class Analog_Clock extends View {

    private Drawable face, hourHand, minuteHand, secondHand;

    public Analog_Clock(Context context) {
        super(context);
    }

    public void setClock_drawables(int faceId, int hourId, int minuteId, int secondId) {
        // The face's intrinsic size becomes the minimum size that onMeasure asks the layout for.
        face = getContext().getDrawable(faceId);
        hourHand = getContext().getDrawable(hourId);
        minuteHand = getContext().getDrawable(minuteId);
        secondHand = getContext().getDrawable(secondId);
        setMinimumWidth(face.getIntrinsicWidth());
        setMinimumHeight(face.getIntrinsicHeight());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As large as the face, unless the layout gives less.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before setClock_drawables there is nothing to draw, and no redraw is scheduled either.
        if (face == null) {
            return;
        }
        int side = Math.min(getWidth(), getHeight());
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        face.setBounds(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
        face.draw(canvas);

        // Hands are drawn from the centre outwards, at the face's scale.
        float scale = side / (float) face.getIntrinsicWidth();
        Calendar now = Calendar.getInstance();
        // Whole seconds only, so the second hand jumps 6 degrees per tick.
        float seconds = now.get(Calendar.SECOND);
        // Fractions carry upward so the hands move smoothly. At 3:30:00, minutes is 30.0 and hours
        // is 3.5, giving 105 degrees for the hour hand and 180 for the minute hand.
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        // Calendar.HOUR runs 0 to 11, so 30 degrees per hour makes one full turn in 12 hours.
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        drawHand(canvas, hourHand, hours * 30f, cx, cy, scale);
        drawHand(canvas, minuteHand, minutes * 6f, cx, cy, scale);
        drawHand(canvas, secondHand, seconds * 6f, cx, cy, scale);
        // The repeating redraw comes from here; the invalidate in setClock_drawables triggers the
        // first draw.
        postInvalidateDelayed(1000);
    }

    private void drawHand(Canvas canvas, Drawable hand, float degrees, int cx, int cy, float scale) {
        // Hand images are taken as pointing up with their foot at the centre. Bounds run from cy -
        // length to cy and the rotation is about the centre, so 0 degrees points to twelve and
        // larger angles turn clockwise.
        int halfWidth = Math.round(hand.getIntrinsicWidth() * scale / 2);
        int length = Math.round(hand.getIntrinsicHeight() * scale);
        // save and restore limit each rotation to one hand; without them the angles of successive
        // hands would add up.
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        hand.setBounds(cx - halfWidth, cy - length, cx + halfWidth, cy);
        hand.draw(canvas);
        canvas.restore();
    }
}
