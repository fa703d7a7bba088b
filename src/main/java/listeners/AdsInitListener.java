/*
 * Gives MobileAds.initialize a listener to call. Its only method is empty, so completion triggers
 * nothing.
 */
package listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told when the AdMob SDK has started; Home needs nothing from it. */
public class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
