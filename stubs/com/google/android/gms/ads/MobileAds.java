// Stand-in for the AdMob SDK (not served here): initialize(...) starts the SDK and answers on the
// main thread after the call returns; setRequestConfiguration(...) keeps the configuration for
// the requests that follow.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    /**
     * Stored but never read in this stub, while the SDK applies it to later ad requests.
     */
    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
