/*
 * Slider listener for the memo size dialog. Each move stores the clamped size and the raw value
 * into fields of MemoActivity and refreshes its percentage label, e.g. "35 %".
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.widget.SeekBar;

class MemoSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final MemoActivity activity;

    MemoSizeSeekBarListener(MemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // size has a floor of 20 (5 becomes 20, 21 stays 21), but seekbar_val and the label
        // use the raw progress.
        if (progress <= 20) {
            activity.size = 20;
        } else {
            activity.size = progress;
        }

        activity.seekbar_val = progress;
        activity.txtPerc.setText(activity.seekbar_val + " %");

    }

    /**
     * Touch start and stop need no handling, since every change is applied as it happens.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
