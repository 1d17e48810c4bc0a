/*
 * Completes a clock choice once the interstitial is dismissed: saves the dialog listener's chosen
 * position as the selected clock and finishes the list activity.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import com.google.android.gms.ads.AdListener;

class ClockSelectAdListener extends AdListener {

    final ClockSelectDialogListener listener;


    ClockSelectAdListener(ClockSelectDialogListener listener) {
        this.listener = listener;

    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        listener.activity.sharedPreference_obj.setClock_selected_number(listener.pos);
        listener.activity.finish();

    }
}
