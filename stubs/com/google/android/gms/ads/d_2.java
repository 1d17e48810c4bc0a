// Stand-in for the ad service's request, not rebuilt; it carries nothing.
package com.google.android.gms.ads;

public class d_2 {
    public static final String a = "EMULATOR";
}
