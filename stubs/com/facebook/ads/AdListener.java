// Stand-in for the Facebook Audience Network SDK (not rebuilt here): no ad ever arrives.
package com.facebook.ads;

/** Callbacks of an ad; the stand-in never calls them. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
