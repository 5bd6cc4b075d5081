package app.ads.screens;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the interstitial that CastSettingsClickListener creates. Only onAdLoaded has a body; e
 * and onAdFailedToLoad do nothing.
 */
public class HomeInterstitialListener extends AdListener {

    public HomeInterstitialListener(CastSettingsClickListener listener) {
    }

    // Shows the interstitial as soon as it is ready
    @Override
    public void onAdLoaded() {
        if(HomeFragment.interstitialAd.a_5.b()){
            HomeFragment.interstitialAd.a_5.c();
        }
    }

    @Override
    public void e() {

    }

    @Override
    public void onAdFailedToLoad(int code) {

    }
}
