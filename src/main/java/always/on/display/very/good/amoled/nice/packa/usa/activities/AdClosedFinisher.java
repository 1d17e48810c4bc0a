/*
 * Ad listener that ends the memo screen only once the shown ad is closed, so the activity stays
 * open while the ad is up.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

import com.google.android.gms.ads.AdListener;

class AdClosedFinisher extends AdListener
{
    final MemoActivity memoActivity;

    AdClosedFinisher(MemoActivity memoActivity)
    {
        this.memoActivity = memoActivity;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        //finish activity after ad is closed
        memoActivity.finish();
    }
}
