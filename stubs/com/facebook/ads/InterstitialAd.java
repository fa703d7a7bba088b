// Stand-in for the Facebook Audience Network SDK (not served here): an interstitial. Every load
// is filled, and answers on the main thread after the call returns; show() reports the ad as
// displayed and then at once as dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * Both arguments are ignored here, while the SDK loads its ad for this placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd(LoadConfig<InterstitialAdListener> config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
