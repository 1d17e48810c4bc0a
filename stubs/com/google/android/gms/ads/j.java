// Stand-in for the ad service's interstitial, not rebuilt: no ad is ever loaded, so a() is false
// and b() shows nothing; each flow takes its direct path.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
    }

    public void a(AdListener listener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
