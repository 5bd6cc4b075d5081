/*
 * Handles the agree tap on the privacy screen. It stores the consent flag in the default shared
 * preferences, then opens the splash screen and finishes the privacy screen so Back does not
 * return to it.
 */
package app.ads.screens;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import melvavo.screen.mirroring.privacy;
import melvavo.screen.mirroring.splash;

public class AgreeClickListener implements View.OnClickListener {

    public final privacy privacyActivity;

    public AgreeClickListener(privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(privacyActivity.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        // This is the same key that privacy.onCreate reads to skip the consent screen on later
        // launches.
        editor.putBoolean("Agreed", true);
        editor.apply();
        editor.commit();

        privacyActivity.startActivity(new Intent(privacyActivity, splash.class));
        privacyActivity.finish();
    }
}
