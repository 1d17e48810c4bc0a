// Stand-in for the ad service's listener under its shrunk name, not rebuilt.
package com.google.android.gms.ads;

public class a_2 extends AdListener {
}
