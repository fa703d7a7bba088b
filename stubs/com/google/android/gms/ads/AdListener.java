// Stand-in for the AdMob SDK (not served here): a banner's callbacks.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's AdListener also has onAdFailedToLoad, onAdClicked and
 * others.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
