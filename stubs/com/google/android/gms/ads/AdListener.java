// Stand-in for the Google Mobile Ads SDK (not rebuilt here): no ad ever arrives.
package com.google.android.gms.ads;

/** Callbacks of an ad; the stand-in never calls them. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
