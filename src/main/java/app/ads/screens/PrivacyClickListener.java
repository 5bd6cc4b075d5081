/*
 * Opens the URL held in the url_privacy string resource with an ACTION_VIEW intent started from
 * the held fragment, on every click and with no selection state.
 */
package app.ads.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import melvavo.screen.mirroring.R;

/**
 * Opens the privacy policy from the communicate tab's privacy button.
 */
public class PrivacyClickListener implements View.OnClickListener {

    public final CommunicateFragment fragment;

    public PrivacyClickListener(CommunicateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(fragment.getString(R.string.url_privacy))));
    }
}
