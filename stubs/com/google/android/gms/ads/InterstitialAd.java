// Stand-in for the ad service's interstitial, not rebuilt: no ad is ever loaded, so isLoaded() is
// false and show() shows nothing; each flow takes its direct path.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * The real class keeps this listener; here it is dropped.
     */
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
