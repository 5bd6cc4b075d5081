/*
 * Ties the visibility of the privacy activity's agree button to a checkbox: VISIBLE while checked,
 * GONE while unchecked, so the button takes no layout space until the box is ticked.
 */
package app.ads.screens;

import android.view.View;
import android.widget.CompoundButton;

import melvavo.screen.mirroring.privacy;

public class PrivacyCheckListener implements  CompoundButton.OnCheckedChangeListener {

    public final privacy privacyActivity;

    public PrivacyCheckListener(privacy privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            privacyActivity.getAgreeButton(privacyActivity).setVisibility(View.VISIBLE);
        }else {
            privacyActivity.getAgreeButton(privacyActivity).setVisibility(View.GONE);
        }
    }
}
