/*
 * Displays a loaded native ad on the home screen by having HomeFragment fill a newly inflated ad
 * layout and putting it in the home ad frame.
 */
package app.ads.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import melvavo.screen.mirroring.R;

public class HomeAdLoadedCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final HomeFragment home;
    public final View view;

    public HomeAdLoadedCallback(HomeFragment home, View view) {
        this.home = home;
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd nativeAd) {
        // A new parentless view per ad, so earlier hidden assets do not linger.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(view.getContext())
                .inflate(R.layout.ads_native, null);
        home.populateNativeAd(nativeAd, adView);
        FrameLayout frameLayout =
                view.findViewById(R.id.id_native_ad_screen_home);
        // Emptying the frame first keeps only the most recent ad shown.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
