package listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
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
    public void onAdLoaded(m3.a_2 interstitialAd) {
        home.admobInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                home.admobShownCount++;
                m3.a_2.b(home, home.getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                        new c3.e_2(new c3.e_2.a_2()), InterstitialLoadCallback.this);
                if (home.intent != null) {
                    home.startActivity(home.intent);
                }
            }
        });
    }
}
