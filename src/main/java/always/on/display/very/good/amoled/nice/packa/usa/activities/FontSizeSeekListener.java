/*
 * Slider listener for the font screen. Every move writes the font size, with a floor of 20, and
 * the raw slider value into fields of TextFontsActivity, then updates its percentage label. Touch
 * start and stop are ignored.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.widget.SeekBar;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    /**
     * The screen whose size, seekbar_val and txtPerc fields this listener writes.
     */
    final TextFontsActivity textFontsActivity;

    FontSizeSeekListener(TextFontsActivity textFontsActivity)
    {
        this.textFontsActivity = textFontsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        //get min size
        if (progress <= 20)
        {
            // Progress of 20 or less is clamped to 20, so size never goes under 20.
            textFontsActivity.size = 20;
        } else
        {
            textFontsActivity.size = progress;
        }
        //display seekbar val
        textFontsActivity.seekbar_val = progress;
        // The label shows the raw progress, so it can read below 20 while size is held at 20.
        textFontsActivity.txtPerc.setText(textFontsActivity.seekbar_val + " %");

    }

    /**
     * Nothing to do here, since all work happens on each progress change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
