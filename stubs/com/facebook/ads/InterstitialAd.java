// Stand-in for the Facebook Audience Network SDK (not rebuilt here): no ad ever arrives.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad that never loads: isAdLoaded() is always false and show() does nothing. */
public final class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * The SDK keeps this listener; this stub drops it.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
