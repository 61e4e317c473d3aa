// Stand-in for the Facebook Audience Network SDK (not rebuilt here): no ad ever arrives.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner view; loadAd never brings an ad, so the listener is never called. */
public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * The SDK keeps this listener; this stub drops it.
     */
    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
