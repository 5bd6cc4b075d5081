/*
 * Handles taps on the home screen's start card: a tap toggles its selected state and, when
 * selecting it, opens the system cast settings. The first tap since the process started also
 * creates and requests an interstitial, stored in HomeFragment's static fields.
 */
package app.ads.screens;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import melvavo.screen.mirroring.R;

public class CastSettingsClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public CastSettingsClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // The first click also loads an interstitial ad
        if(HomeFragment.interstitialPending == "true") {
            // The ad is stored before the listener is attached because
            // HomeInterstitialListener.onAdLoaded reads it from this static field.
            HomeFragment.interstitialAd = new InterstitialAd(homeFragment.getAppContext(homeFragment));
            HomeFragment.interstitialAd.setAdUnitId(homeFragment.getString(R.string.admob_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            HomeFragment.interstitialAd.a_5.a(adRequest.a);
            HomeFragment.interstitialAd.setAdListener(new HomeInterstitialListener(this));
            // The static flag survives each new HomeFragment, so later taps skip the ad setup.
            HomeFragment.interstitialPending = "false";
            if (v.isSelected()) {
                v.setSelected(false);
            }else {
                homeFragment.getStartCard(homeFragment).setSelected(false);
                v.setSelected(true);
                homeFragment.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
            }
        }else {
            if (v.isSelected()) {
                v.setSelected(false);
            }else {
                homeFragment.getStartCard(homeFragment).setSelected(false);
                v.setSelected(true);
                homeFragment.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
            }
        }
    }
}
