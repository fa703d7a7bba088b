/*
 * Acts only on a failed Facebook banner load, by hiding Home's bannerContainer. The loaded,
 * clicked and impression callbacks have empty bodies.
 */
package listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixnorex.drtasnimjara.Home;

/** Hides Home's Facebook banner container when its ad fails to load. */
public class FbBannerListener implements AdListener {
    private final Home home;

    public FbBannerListener(Home home) {
        this.home = home;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // GONE rather than INVISIBLE, so the empty container also stops taking up layout space.
        home.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
