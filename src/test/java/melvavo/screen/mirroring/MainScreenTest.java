/*
 * Robolectric tests for MainActivity's bottom-navigation tabs, their native ads and the actions on
 * the home and communicate tabs. Ads are queued with AdLoader.serve under a unit id before
 * startMain(), and loadAd answers on the main looper, so idle() must run before an ad view is
 * checked. TABS, UNITS and SLOTS are parallel arrays: index i pairs a tab with its ad unit string
 * and the frame its ad lands in. The interstitial flags are static, so freshProcess resets them
 * before each test.
 */
package melvavo.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.screens.AdLoadedCallback;
import app.ads.screens.CommunicateFragment;
import app.ads.screens.HomeAdLoadedCallback;
import app.ads.screens.HomeFragment;
import app.ads.screens.InformationAdLoadedCallback;
import app.ads.screens.InformationFragment;
import app.player.ui.Nba;
import app.player.ui.db;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final int[] TABS = {R.id.home, R.id.communicate, R.id.informations};
    private static final int[] UNITS = {R.string.admob_native_id1, R.string.admob_native_id2, R.string.admob_native_id3};
    private static final int[] SLOTS = {R.id.id_native_ad_screen_home, R.id.id_native_ad_screen_communication, R.id.id_native_ad_screen};
    /**
     * Asset views that a full ad shows as VISIBLE and an ad lacking those assets leaves GONE; the
     * headline is not among them, since every ad here has one.
     */
    private static final int[] OPTIONAL = {R.id.ad_body_screen, R.id.ad_call_to_action_screen, R.id.ad_icon_screen,
            R.id.ad_price_screen, R.id.ad_rating_screen, R.id.ad_store_screen, R.id.ad_advertiser_screen};

    /**
     * Set by startMain; every helper except serve and fullAd reads it, so startMain must run first
     * in each test.
     */
    private MainActivity main;

    @Before
    public void freshProcess() {
        // Static fields outlive a single test in the same JVM, so both are set back to "true"
        // here, as a fresh process would have them.
        HomeFragment.interstitialPending = "true";
        CommunicateFragment.interstitialPending = "true";
    }

    private void startMain() {
        // setup() takes the activity to resumed and visible; idle() then runs what was posted
        // meanwhile, including answers to ad requests made while the home tab was created.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task due on the paused main looper, which is where loadAd posts its answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void select(int item) {
        selectNow(item);
        idle();
    }

    /** Swaps the tab at once, before any ad answer already posted has run. */
    private void selectNow(int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Commits the fragment swap now rather than on a later looper pass, so tests can
        // interleave swaps with posted ad answers in a known order.
        main.getSupportFragmentManager().executePendingTransactions();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    private static void serve(int unit, db ad) {
        // Queues the ad under the unit's string value, which is the key loadAd looks it up by.
        AdLoader.serve(RuntimeEnvironment.getApplication().getString(unit), ad);
    }

    private static db fullAd(String headline) {
        // Every asset is set, so all OPTIONAL views should be VISIBLE.
        return new db(headline, "Body", "Install", new ColorDrawable(0xFF00AA00), "Free", 4.5, "Store", "Maker");
    }

    private UnifiedNativeAdView adIn(int slot) {
        FrameLayout frame = main.findViewById(slot);
        // Exactly one child: a second ad must replace the first view, not stack beside it.
        assertEquals(1, frame.getChildCount());
        return (UnifiedNativeAdView) frame.getChildAt(0);
    }

    @Test
    public void navigationSwapsTheFragmentInTheContainer() {
        startMain();
        assertTrue(shown() instanceof HomeFragment);
        select(R.id.communicate);
        assertTrue(shown() instanceof CommunicateFragment);
        select(R.id.informations);
        assertTrue(shown() instanceof InformationFragment);
        select(R.id.home);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void eachTabShowsTheAdServedForItsOwnUnitWithEveryAssetBound() {
        // Queued before startMain, so each tab's first request finds its ad waiting.
        for (int i = 0; i < TABS.length; i++) {
            serve(UNITS[i], fullAd("ad " + i));
        }
        startMain();
        for (int i = 0; i < TABS.length; i++) {
            // Home is shown first, so only the later tabs need selecting.
            if (i > 0) {
                select(TABS[i]);
            }
            UnifiedNativeAdView ad = adIn(SLOTS[i]);
            assertEquals("ad " + i, ((TextView) ad.findViewById(R.id.ad_headline_screen)).getText().toString());
            assertEquals("Body", ((TextView) ad.findViewById(R.id.ad_body_screen)).getText().toString());
            assertEquals("Install", ((TextView) ad.findViewById(R.id.ad_call_to_action_screen)).getText().toString());
            assertTrue(((ImageView) ad.findViewById(R.id.ad_icon_screen)).getDrawable() instanceof ColorDrawable);
            assertEquals("Free", ((TextView) ad.findViewById(R.id.ad_price_screen)).getText().toString());
            // The ad holds the rating as a Double 4.5 and the RatingBar returns a float, hence the
            // tolerance.
            assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_rating_screen)).getRating(), 0.01f);
            assertEquals("Store", ((TextView) ad.findViewById(R.id.ad_store_screen)).getText().toString());
            assertEquals("Maker", ((TextView) ad.findViewById(R.id.ad_advertiser_screen)).getText().toString());
            for (int view : OPTIONAL) {
                assertEquals(View.VISIBLE, ad.findViewById(view).getVisibility());
            }
        }
    }

    @Test
    public void aLaterAdReplacesTheFirstAndHidesTheAssetsItLacks() {
        for (int i = 0; i < TABS.length; i++) {
            serve(UNITS[i], fullAd("first"));
        }
        startMain();
        for (int i = 0; i < TABS.length; i++) {
            if (i > 0) {
                select(TABS[i]);
            }
            Fragment tab = shown();
            // Builds the shown tab's own callback type and calls it directly, as a second ad
            // arriving for that tab would, without going through AdLoader.
            OnUnifiedNativeAdLoadedListener later = i == 0 ? new HomeAdLoadedCallback((HomeFragment) tab, tab.getView())
                    : i == 1 ? new AdLoadedCallback((CommunicateFragment) tab, tab.getView())
                    : new InformationAdLoadedCallback((InformationFragment) tab, tab.getView());
            // Only the headline is given; the null assets must hide their views rather than keep
            // the first ad's values.
            later.onUnifiedNativeAdLoaded(new db("second", null, null, null, null, null, null, null));
            UnifiedNativeAdView ad = adIn(SLOTS[i]);
            assertEquals("second", ((TextView) ad.findViewById(R.id.ad_headline_screen)).getText().toString());
            for (int view : OPTIONAL) {
                assertEquals(View.GONE, ad.findViewById(view).getVisibility());
            }
        }
    }

    @Test
    public void anAdArrivingAfterItsTabWasLeftDoesNotCrash() {
        startMain();
        selectNow(R.id.communicate);
        selectNow(R.id.informations);
        // Each ad is served only after its tab was replaced, and no idle runs between swaps, so
        // all posted answers run together at the idle below.
        serve(UNITS[1], fullAd("late"));
        selectNow(R.id.home);
        serve(UNITS[2], fullAd("late"));
        selectNow(R.id.communicate);
        serve(UNITS[0], fullAd("late"));
        idle();
        assertTrue(shown() instanceof CommunicateFragment);
        // The first communicate fragment, already replaced, posted its request first and takes the
        // only unit-1 ad; the communicate fragment now shown finds the queue empty, so its slot
        // stays empty.
        assertEquals(0, ((FrameLayout) main.findViewById(SLOTS[1])).getChildCount());
    }

    @Test
    public void eachTabStillOpensWhenItsAdLoaderCannotBeBuilt() {
        // Makes Nba.aa throw when each tab builds its loader; the finally clears it because the
        // field is static and would break later tests.
        Nba.buildFailure = new RemoteException("ad service gone");
        try {
            startMain();
            select(R.id.communicate);
            select(R.id.informations);
            assertTrue(shown() instanceof InformationFragment);
        } finally {
            Nba.buildFailure = null;
        }
    }

    @Test
    public void startCardOpensCastSettingsAndShowsTheInterstitialOnceLoaded() {
        startMain();
        InterstitialAd.serve();
        click(R.id.btnstart_page);
        assertTrue(main.findViewById(R.id.btnstart_page).isSelected());
        // The settings screen is started at once, without waiting for the interstitial.
        assertEquals(Settings.ACTION_CAST_SETTINGS, started().getAction());
        // Not shown during the click itself; only after idle() runs the posted work does a_5.shown
        // turn true.
        assertFalse(HomeFragment.interstitialAd.a_5.shown);
        idle();
        assertTrue(HomeFragment.interstitialAd.a_5.shown);
    }

    @Test
    public void moreCardOpensTheMakersStorePage() {
        startMain();
        click(R.id.more);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Must match MoreClickListener.pageLink character for character.
        assertEquals("https://play.google.com/store/apps/developer?id=YOUR_DEVELOPER_ID", intent.getDataString());
    }

    @Test
    public void rateCardOpensThisAppsStorePage() {
        startMain();
        click(R.id.rate);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The package name is the one RateClickListener reads at run time, taken here from the
        // manifest.
        assertEquals("https://play.google.com/store/apps/details?id=melvavo.screen.mirroring", intent.getDataString());
    }

    @Test
    public void aSelectedCardsSecondClickOnlyDeselectsIt() {
        startMain();
        View start = main.findViewById(R.id.btnstart_page);
        click(R.id.btnstart_page);
        // Drains the intent from the first click, so the null check below sees only what the
        // second click started.
        started();
        click(R.id.btnstart_page);
        assertFalse(start.isSelected());
        assertNull(started());
        for (int card : new int[] {R.id.more, R.id.rate}) {
            click(R.id.btnstart_page);
            click(card);
            // Two drains: selecting the start card starts cast settings, and the card click starts
            // its store page.
            started();
            started();
            assertTrue(main.findViewById(card).isSelected());
            assertFalse(start.isSelected());
            click(card);
            assertFalse(main.findViewById(card).isSelected());
            // A second click on a selected card starts nothing.
            assertNull(started());
        }
    }

    @Test
    public void privacyButtonOpensThePolicy() {
        startMain();
        select(R.id.communicate);
        click(R.id.privacy);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(main.getString(R.string.url_privacy), intent.getDataString());
    }

    @Test
    public void shareOpensAChooserWithTheInstallLinkAndShowsTheInterstitialOnceLoaded() {
        startMain();
        select(R.id.communicate);
        InterstitialAd.serve();
        click(R.id.share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end is fixed; the text before the link is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=melvavo.screen.mirroring"));
        idle();
        assertTrue(CommunicateFragment.interstitialAd.a_5.shown);
    }

    @Test
    public void theInterstitialLoadsOnTheFirstClickOnlyUntilTheSplashIsDestroyed() {
        startMain();
        click(R.id.btnstart_page);
        InterstitialAd home = HomeFragment.interstitialAd;
        select(R.id.communicate);
        click(R.id.share);
        InterstitialAd share = CommunicateFragment.interstitialAd;

        click(R.id.share);
        select(R.id.home);
        click(R.id.btnstart_page);
        // assertSame compares by identity: the later clicks on either tab kept the interstitial
        // objects from the first clicks.
        assertSame(home, HomeFragment.interstitialAd);
        assertSame(share, CommunicateFragment.interstitialAd);

        // Destroying a splash sets both pending flags back to "true", as SplashTest checks, so the
        // next clicks load new interstitials.
        Robolectric.buildActivity(splash.class).setup().destroy();
        click(R.id.btnstart_page);
        // The previous click on this tab selected the card, so this click only deselects it, yet
        // the home interstitial still differs afterwards.
        assertFalse(main.findViewById(R.id.btnstart_page).isSelected());
        select(R.id.communicate);
        click(R.id.share);
        assertNotSame(home, HomeFragment.interstitialAd);
        assertNotSame(share, CommunicateFragment.interstitialAd);
    }
}
