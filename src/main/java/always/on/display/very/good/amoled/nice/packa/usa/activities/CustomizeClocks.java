/*
 * Settings screen for the always-on display. onCreate reads each stored on/off flag through
 * AppPreferences, paints the matching toggle button and attaches a listener that is given this
 * activity. The row methods open the clock list, font and memo screens, and LinearBrightness shows
 * a slider dialog. That dialog's seek, save and cancel listeners also receive this activity, which
 * keeps txtPerc and seekbar_val as package-visible fields rather than locals so code handed the
 * activity can reach them.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Customise screen: the on/off options of the always-on screen, its AMOLED brightness, and the
 * rows that open the clock, text and memo screens.
 */
public class CustomizeClocks extends Activity {

    /**
     * Created in onCreate; every method below relies on it being set.
     */
    AppPreferences sharedPreference_obj;
    Button btnBattery, btnDoubble, btnfiling, btnSingle, btnNoti;
    TextView txtPerc;
    int brightness, seekbar_val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_clocks);

        sharedPreference_obj = new AppPreferences(CustomizeClocks.this);
        // Each toggle starts from the stored value, so the screen shows what was saved even after
        // a restart. On a fresh install the AppPreferences defaults show battery and double tap on
        // and the rest off.
        btnBattery = toggleButton(R.id.btn_battery, sharedPreference_obj.getBabttery_status(),
                new BatteryToggleListener(CustomizeClocks.this));
        btnSingle = toggleButton(R.id.btn_single, sharedPreference_obj.getSingle_tap(),
                new SingleTapToggleListener(CustomizeClocks.this));
        btnDoubble = toggleButton(R.id.btn_doubble, sharedPreference_obj.getDoubble_tap(),
                new DoubleTapToggleListener(CustomizeClocks.this));
        btnfiling = toggleButton(R.id.btn_filing, sharedPreference_obj.getFiling_tap(),
                new FilingTapToggleListener(CustomizeClocks.this));
        btnNoti = toggleButton(R.id.btn_noti, sharedPreference_obj.getNoti_service(),
                new NotiServiceToggleListener(CustomizeClocks.this));
    }

    /**
     * Sets only the starting picture from the flag; this helper plays no part in later changes to
     * the picture.
     */
    private Button toggleButton(int id, boolean on, View.OnClickListener listener) {
        Button button = (Button) findViewById(id);
        button.setBackgroundResource(on ? R.drawable.toggle_on : R.drawable.toggle_off);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * GetNotiService stores whether it runs under "ENABLE_NOTI" in "GLANCE_PLUS".
     */
    boolean isNLServiceRunning() {
        // Reads a different preferences file from the one AppPreferences uses, giving false when
        // the key was never written.
        return getSharedPreferences("GLANCE_PLUS", MODE_PRIVATE).getBoolean("ENABLE_NOTI", false);
    }

    /**
     * Each row method takes the clicked View, does not use it, and starts its screen on top of
     * this one.
     */
    public void LinearClocks(View view) {
        startActivity(new Intent(CustomizeClocks.this, ClocksListActivity.class));
    }

    public void LinearTextFonts(View view) {
        startActivity(new Intent(CustomizeClocks.this, TextFontsActivity.class));
    }

    public void LinearMemo(View view) {
        startActivity(new Intent(CustomizeClocks.this, MemoActivity.class));
    }

    /**
     * AMOLED brightness dialog: slider 0..100 opening on the stored value; save stores the raw
     * slider value and cancel only dismisses.
     */
    public void LinearBrightness(View view) {
        Dialog dialog = new Dialog(CustomizeClocks.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.txt_bright_seekbar);
        tvTitle.setText("AMOLED Brightness");
        // Reloaded from storage each time the dialog opens, so a drag that was cancelled does not
        // carry into the next opening. The float is truncated to an int, e.g. 50.0 becomes 50.
        seekbar_val = (int) sharedPreference_obj.getAmoled_scrren_brightness();
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        // Fixed range of 0 to 100, matching the percentage shown in the label.
        seekBar.setMax(100);
        seekBar.setProgress(seekbar_val);
        txtPerc = (TextView) dialog.findViewById(R.id.txtPercentage);
        // The label starts in step with the slider, e.g. "50 %".
        txtPerc.setText(seekbar_val + " %");
        seekBar.setOnSeekBarChangeListener(new CustomizeBrightnessSeekBarListener(CustomizeClocks.this));

        Button btnupdok = (Button) dialog.findViewById(R.id.btn_upd_dok);
        Button btnupdcancel = (Button) dialog.findViewById(R.id.btn_upd_dcancel);
        // Both buttons get the dialog as well as this activity.
        btnupdok.setOnClickListener(new AmoledBrightnessSaveListener(CustomizeClocks.this, dialog));
        btnupdcancel.setOnClickListener(new CustomizeDialogDismissListener(CustomizeClocks.this, dialog));
        dialog.show();
    }
}
