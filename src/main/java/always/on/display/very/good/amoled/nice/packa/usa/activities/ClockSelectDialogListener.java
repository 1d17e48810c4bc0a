package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.content.DialogInterface;

class ClockSelectDialogListener implements DialogInterface.OnClickListener {

    final ClocksListActivity activity;

    final int pos;

    ClockSelectDialogListener(ClocksListActivity activity, int pos) {
        this.activity = activity;
        this.pos = pos;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // When a() returns true, saving the position and finishing wait for ClockSelectAdListener;
        // otherwise both happen here.
        if (activity.mInterstitialAd.a()) {
            activity.mInterstitialAd.b();
        } else {
            activity.sharedPreference_obj.setClock_selected_number(pos);
            activity.finish();
        }


        activity.mInterstitialAd.a(new ClockSelectAdListener(this));

    }
}
