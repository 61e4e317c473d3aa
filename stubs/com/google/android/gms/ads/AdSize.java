// Stand-in for the Google Mobile Ads SDK (not rebuilt here): no ad ever arrives.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
