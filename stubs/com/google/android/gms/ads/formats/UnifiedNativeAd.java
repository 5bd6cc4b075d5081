// Stand-in for the ad SDK's UnifiedNativeAd, which no registry serves: the assets of a native ad.
package com.google.android.gms.ads.formats;

/**
 * Lacks the SDK's image, icon and media getters.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getAdvertiser();
}
