/*
 * Builds the home screen: onCreateView inflates the layout, requests a native ad that
 * HomeAdLoadedCallback passes to populateNativeAd and shows in the home ad frame, and attaches
 * listeners to the start, more and rate cards. The context captured in onAttach drives the ad
 * loader and is read by CastSettingsClickListener through getAppContext, as is the start card
 * through getStartCard. The static interstitial fields are set by CastSettingsClickListener on the
 * first start tap.
 */
package app.ads.screens;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;

import app.player.ui.Gba;
import app.player.ui.Nba;
import app.player.ui.db;
import app.player.ui.he;
import app.player.ui.mb;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import melvavo.screen.mirroring.R;

public class HomeFragment extends Fragment {
    /**
     * Captured in onAttach; the ad loader and the start card's interstitial both need it.
     */
    public Context appContext;
    public CardView startCard;
    public CardView moreCard;
    public CardView rateCard;
    /**
     * Stays "true" until the first start-card tap; being static, it outlives each HomeFragment
     * that NavigationListener creates.
     */
    public static String interstitialPending = "true";
    /**
     * Written by CastSettingsClickListener and read back by HomeInterstitialListener once the ad
     * loads.
     */
    public static InterstitialAd interstitialAd;

    public static Context getAppContext(@NonNull HomeFragment fragment){
        return fragment.appContext;
    }

    /**
     * Lets CastSettingsClickListener clear the start card's selection before it marks the tapped
     * view selected.
     */
    public static CardView getStartCard(@NonNull HomeFragment fragment){
        return fragment.startCard;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appContext=context;
    }

    /**
     * Connects adView's asset slots to the matching children of the ads_native layout and fills
     * them from nativeAd. Only the headline is written unconditionally; each other asset view is
     * set to GONE when the ad has no value for it, collapsing its space. A fresh adView per load
     * means no earlier GONE carries over.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media_screen);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_screen));
        adView.setBodyView(adView.findViewById(R.id.ad_body_screen));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_screen));
        adView.setIconView(adView.findViewById(R.id.ad_icon_screen));
        adView.setPriceView(adView.findViewById(R.id.ad_price_screen));
        adView.setStarRatingView(adView.findViewById(R.id.ad_rating_screen));
        adView.setStoreView(adView.findViewById(R.id.ad_store_screen));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser_screen));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon comes through the ad cast to db; any other UnifiedNativeAd implementation would
        // fail this cast.
        db ad = (db) nativeAd;
        if (ad.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ad.c.b_4);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        // RatingBar takes a float, so the Double rating is narrowed.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().
                    floatValue());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        // Registers the ad only after all asset views are assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View home = inflater.inflate(R.layout.home, container,false);
        // Build the native ad loader for this screen
        Preconditions.checkNotNull(appContext);
        String adUnitId = getString(R.string.admob_native_id1);
        // These checks throw NullPointerException on a null appContext; since onAttach runs before
        // onCreateView, the context is in place here.
        Preconditions.checkNotNull(appContext, "context cannot be null");
        Nba nba = Gba.a.c.a(appContext, adUnitId, new he());
        HomeAdLoadedCallback callback = new HomeAdLoadedCallback(this,home);
        // A RemoteException while adding the callback is caught, so building the AdLoader still
        // goes ahead.
        try {
            nba.a(new mb(callback));
        } catch (RemoteException e) {
            b.b.b.a.b.d.d.d("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // On a RemoteException adLoader is null and loadAd is skipped, so the home ad frame stays
        // unfilled.
        try {
            adLoader = new AdLoader(appContext, nba.aa());
        } catch (RemoteException e) {
            b.b.b.a.b.d.d.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adLoader != null) {
            adLoader.loadAd(adRequest);
        }
        startCard =  home.findViewById(R.id.btnstart_page);
        startCard.setOnClickListener(new CastSettingsClickListener(this));
        moreCard =  home.findViewById(R.id.more);
        moreCard.setOnClickListener(new MoreClickListener(this));
        rateCard =  home.findViewById(R.id.rate);
        rateCard.setOnClickListener(new RateClickListener(this));
        return home;
    }
}
