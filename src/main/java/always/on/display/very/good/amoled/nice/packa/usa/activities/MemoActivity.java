/*
 * Shows the stored memo text and lets the user edit it and set its size through dialogs, with
 * AppPreferences as the store that the dialog listeners read and write. onCreate loads the
 * preferences, the memo text and the stored size, and ads() sets up a native ad and an
 * interstitial. The memo dialog is handled by MemoSaveClickListener and MemoCancelClickListener,
 * and the size dialog wires its seek bar and buttons to listeners that receive this activity.
 * Pressing back shows a loaded interstitial, and otherwise finishes at once.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoOptions;

public class MemoActivity extends Activity {
    TextView txtPerc, tvMemoText, tvTitle;

    AppPreferences sharedPreference_obj;
    private Window window;
    SeekBar seekBar;

    InterstitialAd mInterstitialAd;



    /**
     * seekbar_val starts at 30 but is replaced by the stored memo size in onCreate and again each
     * time the size dialog opens.
     */
    int size, seekbar_val=30;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memo);

        tvMemoText = (TextView) findViewById(R.id.txt_memos);
        sharedPreference_obj = new AppPreferences(MemoActivity.this);

        tvMemoText.setText(sharedPreference_obj.getClock_memo_tetx());
        // ads() has to run before any back press, because onBackPressed uses the interstitial that
        // ads() creates.
        ads();

        seekbar_val = sharedPreference_obj.getClock_memo_size();

    }




    public void ads() {

        NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.adView);

        mAdView.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true)
                .build());

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


        // The first interstitial load starts here; isLoaded() stays false until that load
        // completes.
        requestNewInterstitial();

    }

    private void requestNewInterstitial() {

        // Unlike the native ad request, this one registers the emulator as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void LinearMemoSize(View view) {
        // The size dialog opens only once the memo differs from the placeholder that
        // MemoSaveClickListener stores for empty input; while the placeholder is stored, the click
        // does nothing.
        if (!sharedPreference_obj.getClock_memo_tetx().equals("write memo text")) {
            size_dialog();
        }
    }

    public void LinearMemoText(View view) {
        Dialog dialog = new Dialog(MemoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_memo_dialog);

        EditText edtMemo = (EditText) dialog.findViewById(R.id.edt_memo);
        Button btnSave = (Button) dialog.findViewById(R.id.btn_memo_apply);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_memo_cancel);

        // Both buttons get the same dialog so either one can close it; Save also gets the EditText
        // to read the new memo from.
        btnSave.setOnClickListener(new MemoSaveClickListener(MemoActivity.this, edtMemo, dialog));

        btnCancel.setOnClickListener(new MemoCancelClickListener(MemoActivity.this, dialog));

        dialog.show();
    }


    public void size_dialog() {
        final Dialog dialog = new Dialog(MemoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);
        tvTitle = (TextView) dialog.findViewById(R.id.txt_bright_seekbar);
        tvTitle.setText("Controll Size");
        Button btnupdok = (Button) dialog.findViewById(R.id.btn_upd_dok);
        Button btnupdcancel = (Button) dialog.findViewById(R.id.btn_upd_dcancel);
        seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        // Memo size spans 0 to 60, narrower than the 0 to 100 used for font size in
        // TextFontsActivity.
        seekBar.setMax(60);
        // Read again on each opening so the bar starts at the stored size rather than whatever
        // seekbar_val last held.
        seekbar_val = sharedPreference_obj.getClock_memo_size();
        seekBar.setProgress(seekbar_val);

        txtPerc = (TextView) dialog.findViewById(R.id.txtPercentage);

        txtPerc.setText(sharedPreference_obj.getClock_memo_size() + " %");

        window = MemoActivity.this.getWindow();

        seekBar.setKeyProgressIncrement(1);


        seekBar.setOnSeekBarChangeListener(new MemoSizeSeekBarListener(MemoActivity.this));

        btnupdcancel.setOnClickListener(new MemoSizeCancelListener(MemoActivity.this, dialog));

        btnupdok.setOnClickListener(new MemoSizeConfirmListener(MemoActivity.this, dialog));

        dialog.show();

    }


    @Override
    public void onBackPressed() {

        // When an ad is loaded, it is shown and finishing is left to AdClosedFinisher; otherwise
        // the activity finishes here.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            finish();

        }


        // Set after show() has already been called in the branch above.
        mInterstitialAd.setAdListener(new AdClosedFinisher(MemoActivity.this));
    }
    

}
