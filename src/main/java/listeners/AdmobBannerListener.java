/*
 * Keeps the Home it was built for and, when the banner's ad loads, sets that screen's adView to
 * VISIBLE. No other callback is overridden, so nothing else changes the banner.
 */
package listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.ixnorex.drtasnimjara.Home;

/** Shows Home's AdMob banner, hidden at start, once its ad has loaded. */
public class AdmobBannerListener extends AdListener {
    private final Home home;

    public AdmobBannerListener(Home home) {
        this.home = home;
    }

    @Override
    public void onAdLoaded() {
        home.adView.setVisibility(View.VISIBLE);
    }
}
