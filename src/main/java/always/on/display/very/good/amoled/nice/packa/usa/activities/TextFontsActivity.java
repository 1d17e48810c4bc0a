/*
 * Lets the user set the clock's text color, font and size, each through its own dialog, with the
 * choices stored in AppPreferences. onCreate loads the preferences and a native ad, and reads the
 * stored font size into seekbar_val. The color picker reports to ColorSelectedListener and the
 * font list to FontItemClickListener. The size dialog's bar and buttons go to listeners that
 * receive this activity, and on save the current seekbar_val is stored.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.adapters.FontAdapter;
import always.on.display.very.good.amoled.nice.packa.usa.classes.ColorPickerDialog;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class TextFontsActivity extends Activity {


    TextView txtPerc, tvScreenBrightness;
    FontAdapter fontsAdapter_obj;

    ColorPickerDialog colorPickerDialog;
    AppPreferences sharedPreference_obj;
    /**
     * seekbar_val defaults to 30 but is replaced by the stored font size in onCreate and again
     * each time the size dialog opens; FontSizeSaveClickListener saves it.
     */
    int size, seekbar_val=30;
    SeekBar seekBar;



    private Window window;
    private ContentResolver cResolver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_fonts);

        sharedPreference_obj = new AppPreferences(TextFontsActivity.this);

        NativeExpressAdView mNativeExpressAdView = (NativeExpressAdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();
        mNativeExpressAdView.loadAd(adRequest);
        seekbar_val = sharedPreference_obj.getClock_font_size();

    }

    public void LinearColor(View view) {


        // The picker opens at a fixed starting color rather than the stored clock color, and a
        // choice is saved only through ColorSelectedListener.
        colorPickerDialog = new ColorPickerDialog(TextFontsActivity.this, -12285748, new
                ColorSelectedListener(TextFontsActivity.this));

        colorPickerDialog.setTitle("Pick a color");
        colorPickerDialog.show();
    }

    public void LinearFonts(View view) {
        fontsAdapter_obj = new FontAdapter(TextFontsActivity.this, 42);


        Dialog dialog = new Dialog(TextFontsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_fonts_dialog);
        ListView lvFonts = (ListView) dialog.findViewById(R.id.lv_fonts);
        lvFonts.setAdapter(fontsAdapter_obj);

        lvFonts.setOnItemClickListener(new FontItemClickListener(TextFontsActivity.this, dialog));
        dialog.show();
    }

    public void LinearSize(View view) {
        size_dialog();
    }



    public void size_dialog() {
        Dialog dialog = new Dialog(TextFontsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);

        Button btnupdok = (Button) dialog.findViewById(R.id.btn_upd_dok);
        Button btnupdcancel = (Button) dialog.findViewById(R.id.btn_upd_dcancel);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.txt_bright_seekbar);
        tvTitle.setText("Controll Size");
        seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        // Font size spans 0 to 100, compared with 0 to 60 for the memo size in MemoActivity.
        seekBar.setMax(100);
        // Read again on each opening so the bar starts at the stored size, not at the last value
        // held in seekbar_val.
        seekbar_val = sharedPreference_obj.getClock_font_size();
        seekBar.setProgress(seekbar_val);

        txtPerc = (TextView) dialog.findViewById(R.id.txtPercentage);

        // With a stored size of 45, the bar starts at 45 and the label reads "45 %".
        txtPerc.setText(seekbar_val + " %");

        window = TextFontsActivity.this.getWindow();

        seekBar.setKeyProgressIncrement(1);


        seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(TextFontsActivity.this));

        btnupdcancel.setOnClickListener(new DismissClickListener(TextFontsActivity.this, dialog));

        // OK saves seekbar_val as it stands at the click; Cancel's DismissClickListener gets the
        // same dialog.
        btnupdok.setOnClickListener(new FontSizeSaveClickListener(TextFontsActivity.this, dialog));

        dialog.show();

    }
}
