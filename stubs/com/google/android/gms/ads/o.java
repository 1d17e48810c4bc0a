// Stand-in for the ad service's video options builder, not rebuilt; it keeps nothing.
package com.google.android.gms.ads;

public class o {
    public o a(boolean startMuted) {
        return this;
    }

    public o a() {
        return this;
    }
}
