// Stand-in for the ad service's native ad view, not rebuilt: an empty View that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Options are ignored here; the real view applies them.
     */
    public void setVideoOptions(VideoOptions videoOptions) {
    }

    public void loadAd(AdRequest request) {
    }
}
