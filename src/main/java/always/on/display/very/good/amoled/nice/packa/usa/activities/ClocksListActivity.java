/*
 * Shows clock previews in a list and asks for confirmation before a clock is chosen. onCreate
 * fills the list from ClockAdapter and gives a click listener this activity. select_clock opens a
 * Yes/No dialog for a list position. Both dialog listeners receive this activity, and the Yes
 * listener also gets the position. An interstitial ad is requested at start.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.adapters.ClockAdapter;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * List of clock previews; a confirmed tap stores that clock's number.
 */
public class ClocksListActivity extends Activity {

    AppPreferences sharedPreference_obj;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocks_list);

        sharedPreference_obj = new AppPreferences(ClocksListActivity.this);
        ListView lvClocks = (ListView) findViewById(R.id.lv_clocks);
        lvClocks.setAdapter(new ClockAdapter(this, 4));
        lvClocks.setOnItemClickListener(new ClockItemClickListener(ClocksListActivity.this));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Requests from the emulator are marked as test-device requests, so only test ads are
        // served there.
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());
    }

    /**
     * The position is passed unchanged to the Yes listener; the No listener gets only the
     * activity.
     */
    public void select_clock(int position) {
        new AlertDialog.Builder(ClocksListActivity.this)
                .setMessage("Use this clock?")
                .setPositiveButton("Yes", new ClockSelectDialogListener(ClocksListActivity.this, position))
                .setNegativeButton("No", new DialogCancelListener(ClocksListActivity.this))
                .show();
    }
}
