// Stand-in for the AdMob SDK (not served here): told when the SDK has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Takes no argument here; the SDK's method receives an InitializationStatus.
     */
    void onInitializationComplete();
}
