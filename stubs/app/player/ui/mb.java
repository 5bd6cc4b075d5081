// Stand-in for the ad SDK's internal listener wrapper (named mb), which no registry serves.
package app.player.ui;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class mb {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public mb(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
