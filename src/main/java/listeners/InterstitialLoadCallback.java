/*
 * Serves as the load callback for each AdMob interstitial Home requests. Every loaded ad is stored
 * in home.admobInterstitial and given a dismiss handler. When the ad is dismissed, the handler
 * raises admobShownCount, requests a replacement with this same callback and then starts
 * home.intent if one is set.
 */
package listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnorex.drtasnimjara.Home;
import com.ixnorex.drtasnimjara.R;

/**
 * Keeps Home's loaded AdMob interstitial. When it is dismissed the show is counted, the next one
 * is loaded and the screen that the click stored opens.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final Home home;

    public InterstitialLoadCallback(Home home) {
        this.home = home;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        home.admobInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                home.admobShownCount++;
                // Passing InterstitialLoadCallback.this makes the next ad go through onAdLoaded
                // again and get its own dismiss handler.
                InterstitialAd.load(home, home.getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                        new AdRequest.Builder().build(), InterstitialLoadCallback.this);
                // A null intent means no screen is waiting, so the dismissal only reloads.
                if (home.intent != null) {
                    home.startActivity(home.intent);
                }
            }
        });
    }
}
