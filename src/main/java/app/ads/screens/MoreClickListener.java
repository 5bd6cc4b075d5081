/*
 * Turns a card click into a store-page visit. onClick reads the clicked card's own selected state,
 * and on the click that selects it starts an ACTION_VIEW intent through the held fragment for
 * whatever pageLink() returns. RateClickListener overrides only pageLink.
 */
package app.ads.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Toggles the more card's selection and opens the store page of the maker's other apps only on
 * the click that selects it. A click on a selected card only deselects it.
 */
public class MoreClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    public MoreClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * The page this card opens. YOUR_DEVELOPER_ID is a placeholder for the maker's store id.
     */
    public String pageLink() {
        return "https://play.google.com/store/apps/developer?id=YOUR_DEVELOPER_ID";
    }

    @Override
    public void onClick(View v) {
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            // Clears the start card's selection first, so after this click the start card no
            // longer shows as chosen beside this one.
            homeFragment.getStartCard(homeFragment).setSelected(false);
            v.setSelected(true);
            homeFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageLink())));
        }
    }
}
