// Stand-in for the ad service's listener, not rebuilt: the interstitial it listens to never
// closes, since no ad is ever loaded.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
