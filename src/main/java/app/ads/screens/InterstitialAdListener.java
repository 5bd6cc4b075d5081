package app.ads.screens;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the interstitial that ShareClickListener creates. Only onAdLoaded has a body; e
 * and onAdFailedToLoad do nothing.
 */
public class InterstitialAdListener extends AdListener {

    public InterstitialAdListener(ShareClickListener listener) {
    }

    // Shows the interstitial as soon as it is ready
    @Override
    public void onAdLoaded() {
        if(CommunicateFragment.interstitialAd.a_5.b()){
            CommunicateFragment.interstitialAd.a_5.c();
        }
    }

    @Override
    public void e() {

    }

    @Override
    public void onAdFailedToLoad(int code) {

    }
}
