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
        // When an ad is loaded, saving the position and finishing wait for ClockSelectAdListener;
        // otherwise both happen here.
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
        } else {
            activity.sharedPreference_obj.setClock_selected_number(pos);
            activity.finish();
        }


        activity.mInterstitialAd.setAdListener(new ClockSelectAdListener(this));

    }
}
