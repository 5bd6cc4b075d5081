/*
 * Checks the splash screen on Robolectric's paused main looper: its text view rotates,
 * MainActivity starts only once 4000 ms have passed since create, the splash then finishes, and
 * destroying it sets both fragments' static interstitialPending flags back to "true".
 */
package melvavo.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.RotateAnimation;

import app.ads.screens.CommunicateFragment;
import app.ads.screens.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashRotatesOpensMainAfterFourSecondsAndRearmsTheInterstitials() {
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).create();
        // Read right after create, so the 3900 and 4000 ms marks below are measured from this
        // moment.
        long created = SystemClock.uptimeMillis();
        controller.start().postCreate(null).resume().visible();
        splash activity = controller.get();
        assertTrue(activity.findViewById(R.id.text).getAnimation() instanceof RotateAnimation);

        // Advances to 100 ms short of the mark: created + 3900 - now is the time left, for example
        // 3900 if the clock has not moved since create.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3900 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The last 100 ms reaches 4000 ms, by which point the MainActivity intent must have been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Set to "false" first, so the asserts below prove onDestroy wrote "true" rather than it
        // lingering from another test.
        HomeFragment.interstitialPending = "false";
        CommunicateFragment.interstitialPending = "false";
        controller.destroy();
        assertEquals("true", HomeFragment.interstitialPending);
        assertEquals("true", CommunicateFragment.interstitialPending);
    }
}
