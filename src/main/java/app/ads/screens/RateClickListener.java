/*
 * Keeps MoreClickListener's selection toggle and changes only the link, building the store details
 * URL from the running app's package name.
 */
package app.ads.screens;

/**
 * Toggles the rate card's selection as the more card does, opening this app's store page to rate
 * it instead.
 */
public class RateClickListener extends MoreClickListener {

    public RateClickListener(HomeFragment homeFragment) {
        super(homeFragment);
    }

    @Override
    public String pageLink() {
        String packageName = homeFragment.getAppContext(homeFragment).getPackageName();
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }
}
