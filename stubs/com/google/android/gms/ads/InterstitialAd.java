// Stand-in for the ad SDK's InterstitialAd, which no registry serves. A load is answered later on
// the main looper: with a fill that was served beforehand the listener's onAdLoaded() runs, else
// no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * A load succeeds only after serve() has been called, and nothing is fetched from an ad network as
 * in the SDK. The adListener must be set before a load, or the posted callback throws.
 */
public class InterstitialAd {

    /** Interstitial fills waiting to be served; only a caller of serve adds one. */
    private static int fills;

    public final Loader a_5 = new Loader();
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** Hands the ad service one interstitial to fill the next load with. */
    public static void serve() {
        fills++;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public class Loader {
        public boolean loaded;
        public boolean shown;

        public void a(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fills > 0) {
                    fills--;
                    loaded = true;
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }

        public boolean b() {
            return loaded;
        }

        public void c() {
            shown = true;
        }
    }
}
