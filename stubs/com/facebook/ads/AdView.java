// Stand-in for the Facebook Audience Network SDK (not served here): a banner. Every load is
// filled, and answers on the main thread after the call returns.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(0xFFDDDDDD);
    }

    /**
     * Does nothing in this stub, while the SDK's no-argument loadAd() requests an ad.
     */
    public void loadAd() {
    }

    public void loadAd(LoadConfig<AdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onAdLoaded(this);
        });
    }

    public LoadConfig<AdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    /** A banner is 50dp high. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }
}
