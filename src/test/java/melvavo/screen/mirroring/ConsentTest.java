/*
 * Robolectric tests for the consent form that the launcher activity shows: its single privacy
 * link, the checkbox that reveals the agree button, and the skip once agreement is stored. Each
 * test starts the app through launch(), which resolves the launcher activity from the manifest
 * instead of naming a class. Agreement is the boolean "Agreed" in the default shared preferences,
 * and the form hands over to the splash activity.
 */
package melvavo.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * Robolectric's application for the running test; its package manager resolves the manifest's
     * launcher entry.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the app as its launcher does: the manifest's MAIN/LAUNCHER activity. */
    private Activity launch() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest has no MAIN/LAUNCHER activity,
        // and the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the form's views exist
        // and are laid out when the test reads them.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void firstLaunchShowsTheFormWithAPlainLinkAndTheBoxTogglesTheButton() throws Exception {
        Activity consent = launch();
        assertEquals(View.VISIBLE, consent.findViewById(R.id.rlOuter).getVisibility());

        TextView policy = consent.findViewById(R.id.PrivacyPolicy_page);
        Spanned text = (Spanned) policy.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals(app.getString(R.string.url_privacy), links[0].getURL());
        // Applies every character style over the link's range to one fresh paint, as drawing
        // would, so a style that clears URLSpan's own underline shows up as no underline.
        TextPaint paint = new TextPaint();
        for (CharacterStyle style : text.getSpans(text.getSpanStart(links[0]), text.getSpanEnd(links[0]), CharacterStyle.class)) {
            style.updateDrawState(paint);
        }
        assertFalse(paint.isUnderlineText());
        // LinkMovementMethod is what makes the link respond to taps; without it the span is drawn
        // but not clickable.
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);

        View agree = consent.findViewById(R.id.btn_page);
        CheckBox box = consent.findViewById(R.id.chex_page);
        // The agree button stays GONE until the box is checked, and a second click on the box
        // hides it again.
        assertEquals(View.GONE, agree.getVisibility());
        box.performClick();
        assertEquals(View.VISIBLE, agree.getVisibility());
        box.performClick();
        assertEquals(View.GONE, agree.getVisibility());
    }

    @Test
    public void agreeStoresTheConsentAndOpensTheSplash() throws Exception {
        Activity consent = launch();
        consent.findViewById(R.id.chex_page).performClick();
        consent.findViewById(R.id.btn_page).performClick();

        // With false as the default, this fails if the form never wrote the key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("Agreed", false));
        assertEquals(splash.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows the form called finish() after starting the splash, so it leaves the
        // back stack.
        assertTrue(consent.isFinishing());
    }

    @Test
    public void aLaunchAfterAgreeingSkipsTheForm() throws Exception {
        // commit() writes synchronously, so the flag is in place before the launch below reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("Agreed", true).commit();
        Activity consent = launch();

        assertEquals(splash.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
        assertTrue(consent.isFinishing());
        // On the skip path the outer form layout is left hidden.
        assertEquals(View.GONE, consent.findViewById(R.id.rlOuter).getVisibility());
    }
}
