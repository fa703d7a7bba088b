// Stand-in for the AdMob SDK (not served here): an interstitial. b(...) loads; every load is
// filled and answers on the main thread after the call returns. e(...) shows the ad, which
// reports itself shown and then at once dismissed.
package m3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class a_2 {
    private FullScreenContentCallback callback;

    public static void b(Context context, String unitId, c3.e_2 request,
                         InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
