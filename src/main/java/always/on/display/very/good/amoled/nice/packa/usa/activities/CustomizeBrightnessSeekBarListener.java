/*
 * Tracks the brightness seek bar on the customize screen and keeps two values on CustomizeClocks:
 * a brightness held at 20 or above, and the raw progress, which is shown as a percentage.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.widget.SeekBar;

class CustomizeBrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final CustomizeClocks clocks;

    CustomizeBrightnessSeekBarListener(CustomizeClocks clocks) {
        this.clocks = clocks;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress at or below 20 gives brightness 20, so 5 yields 20 while 45 yields 45;
        // seekbar_val and the label keep the raw 5.
        if (progress <= 20) {
            clocks.brightness = 20;
        } else {
            clocks.brightness = progress;
        }

        clocks.seekbar_val = progress;
        clocks.txtPerc.setText(clocks.seekbar_val + " %");

    }

    /**
     * Touch start and stop need no handling, since every update arrives through onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
