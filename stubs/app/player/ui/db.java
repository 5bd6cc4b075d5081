// Stand-in for the ad SDK's internal native ad (named db), which no registry serves: the assets
// that it is made with; c is the icon, null when the ad has none.
package app.player.ui;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Serves the native ad's assets from fixed constructor values rather than from a loaded ad; the
 * icon is wrapped in Image only when non-null, else c is null.
 */
public class db extends UnifiedNativeAd {

    public static class Image {
        public final Drawable b_4;

        public Image(Drawable drawable) {
            b_4 = drawable;
        }
    }

    public final String headline;
    public final String body;
    public final String callToAction;
    public final Image c;
    public final String price;
    public final Double starRating;
    public final String store;
    public final String advertiser;

    public db(String headline, String body, String callToAction, Drawable icon, String price,
              Double starRating, String store, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Image(icon);
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }
}
