package always.on.display.very.good.amoled.nice.packa.usa.activities;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.adapters.ClockAdapter;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.d_2;

/**
 * List of clock previews; a confirmed tap stores that clock's number.
 */
public class ClocksListActivity extends Activity {

    AppPreferences sharedPreference_obj;

    com.google.android.gms.ads.j mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocks_list);

        sharedPreference_obj = new AppPreferences(ClocksListActivity.this);
        ListView lvClocks = (ListView) findViewById(R.id.lv_clocks);
        lvClocks.setAdapter(new ClockAdapter(this, 4));
        lvClocks.setOnItemClickListener(new ClockItemClickListener(ClocksListActivity.this));

        mInterstitialAd = new com.google.android.gms.ads.j(this);
        mInterstitialAd.a(getString(R.string.interstitial_full_screen));
        mInterstitialAd.a(new com.google.android.gms.ads.f().b(d_2.a).a());
    }

    public void select_clock(int position) {
        new AlertDialog.Builder(ClocksListActivity.this)
                .setMessage("Use this clock?")
                .setPositiveButton("Yes", new ClockSelectDialogListener(ClocksListActivity.this, position))
                .setNegativeButton("No", new DialogCancelListener(ClocksListActivity.this))
                .show();
    }
}
