/*
 * Starts or stops FirstActivity's main service based on the stored flag: StopService when the
 * preference says it is running, launchOverlayService otherwise; this listener does not write the
 * flag itself.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import android.view.View;

class ServiceToggleListener implements View.OnClickListener {

    final FirstActivity activity;

    ServiceToggleListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        if (activity.sharedPreference_obj.getClock_mainservice()) {

            activity.StopService();

        } else {

            activity.launchOverlayService();

        }
    }
}
