/*
 * Shares the app through the system chooser when the communicate screen's share button is tapped.
 * The first tap since the process started also creates and requests an interstitial, keeping the
 * ad and the spent flag in CommunicateFragment's static fields. Every tap sends the same
 * plain-text message.
 */
package app.ads.screens;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import melvavo.screen.mirroring.R;

public class ShareClickListener implements View.OnClickListener {

    public final CommunicateFragment fragment;

    public ShareClickListener(CommunicateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The first click also loads an interstitial ad
        if (CommunicateFragment.interstitialPending == "true"){
            // Stored before setting the listener, because InterstitialAdListener reads the ad from
            // this static field.
            CommunicateFragment.interstitialAd = new InterstitialAd(fragment.getAppContext(fragment));
            CommunicateFragment.interstitialAd.setAdUnitId(fragment.getString(R.string.admob_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            CommunicateFragment.interstitialAd.a_5.a(adRequest.a);
            CommunicateFragment.interstitialAd.setAdListener(new InterstitialAdListener(this));
            CommunicateFragment.interstitialPending = "false";
            // labelRes is the string resource id of the app label; it is 0 if the label is a
            // literal string, and getString would then throw.
            int stringId = fragment.getAppContext(fragment).getApplicationInfo().labelRes;
            String packageName = fragment.getAppContext(fragment).getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(stringId));
            // Built from the package name, so the link opens this app's own listing.
            String playStoreLink = "https://play.google.com/store/apps/details?id=" + packageName;
            intent.putExtra(Intent.EXTRA_TEXT, "Install this cool application: " + " " + playStoreLink);
            // createChooser makes the system ask which app receives the text every time.
            fragment.startActivity(Intent.createChooser(intent, "Share link:"));
        }else {
            int stringId = fragment.getAppContext(fragment).getApplicationInfo().labelRes;
            String packageName = fragment.getAppContext(fragment).getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(stringId));
            String playStoreLink = "https://play.google.com/store/apps/details?id=" + packageName;
            intent.putExtra(Intent.EXTRA_TEXT, "Install this cool application: " + " " + playStoreLink);
            fragment.startActivity(Intent.createChooser(intent, "Share link:"));
        }
    }
}
