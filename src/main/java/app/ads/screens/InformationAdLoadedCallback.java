/*
 * Puts a loaded native ad on the information screen: InformationFragment fills a freshly inflated
 * ad layout, which then takes the place of the frame's previous contents.
 */
package app.ads.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import melvavo.screen.mirroring.R;

public class InformationAdLoadedCallback  implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final InformationFragment information;
    public final View view;

    public InformationAdLoadedCallback(InformationFragment information, View view) {
        this.information = information;
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd nativeAd) {
        // Inflated with a null parent, giving each ad an untouched view tree.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(view.getContext())
                .inflate(R.layout.ads_native, null);
        information.populateNativeAd(nativeAd, adView);
        FrameLayout frameLayout =
                view.findViewById(R.id.id_native_ad_screen);
        // Removing old children first means only the latest ad is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
