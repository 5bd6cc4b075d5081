/*
 * Exercises the listeners in ui.transform.listeners on real Material views without running
 * animation frames. The reveal test drives a ValueAnimator's start and end by hand to watch the
 * overlay and the clip radius. preDraw() registers an ExpandablePreDrawListener on a scrim and
 * dispatches pre-draw twice, to see whether the first draw is cancelled and whether the listener
 * removes itself.
 */
package melvavo.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.FabTransformationScrimBehavior;
import com.google.android.material.transformation.FabTransformationSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.transform.listeners.ExpandablePreDrawListener;
import ui.transform.listeners.RevealEndListener;
import ui.transform.listeners.RevealOverlayListener;

@RunWith(RobolectricTestRunner.class)
public class TransformListenersTest {

    /**
     * Material widgets check their theme when built, so the views here get the app's AppTheme
     * rather than the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void revealListenersShowTheOverlayWhileRunningAndUnclipAtTheEnd() {
        CircularRevealFrameLayout reveal = new CircularRevealFrameLayout(context);
        // A 100 by 100 view puts the centre at (50, 50), so the furthest corner is hypot(50, 50),
        // about 70.7, from it.
        reveal.layout(0, 0, 100, 100);
        // Starts clipped to a 10 px circle at the centre, the state the end listener must undo.
        reveal.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 10));
        Drawable overlay = new ColorDrawable(0x80000000);
        FabTransformationSheetBehavior behavior = new FabTransformationSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(new RevealOverlayListener(behavior, reveal, overlay));
        animator.addListener(new RevealEndListener(behavior, reveal));

        // start() fires onAnimationStart at once, and end() jumps to the last value and fires
        // onAnimationEnd, so no frames need to run.
        animator.start();
        assertSame(overlay, reveal.getCircularRevealOverlayDrawable());
        // The start listener leaves the radius as it was set.
        assertEquals(10, reveal.getRevealInfo().radius, 0.01);
        animator.end();
        assertNull(reveal.getCircularRevealOverlayDrawable());
        // Unclipped: the circle reaches the furthest corner.
        assertEquals(Math.hypot(50, 50), reveal.getRevealInfo().radius, 0.01);
    }

    private boolean preDraw(int expectedState, View scrim) {
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setExpanded(true);
        // Starts INVISIBLE so a change to VISIBLE shows the listener applied the behavior's
        // change.
        scrim.setVisibility(View.INVISIBLE);
        scrim.getViewTreeObserver().addOnPreDrawListener(
                new ExpandablePreDrawListener(new FabTransformationScrimBehavior(), scrim, expectedState, fab));
        // dispatchOnPreDraw returns true when a listener cancels this draw.
        boolean cancelled = scrim.getViewTreeObserver().dispatchOnPreDraw();
        // Removed itself: the next draw goes ahead.
        assertFalse(scrim.getViewTreeObserver().dispatchOnPreDraw());
        return cancelled;
    }

    @Test
    public void preDrawListenerAppliesTheDeferredChangeOnce() {
        View scrim = new View(context);
        // A new behavior is still in its first state, 0.
        assertTrue(preDraw(0, scrim));
        assertEquals(View.VISIBLE, scrim.getVisibility());
    }

    @Test
    public void preDrawListenerLeavesTheStateAloneWhenItHasMovedOn() {
        View scrim = new View(context);
        // An expected state of 1 no longer matches the new behavior's 0, so the draw is still
        // cancelled but the scrim stays INVISIBLE.
        assertTrue(preDraw(1, scrim));
        assertEquals(View.INVISIBLE, scrim.getVisibility());
    }
}
