/*
 * Shows an overlay drawable on a circular reveal view for exactly the duration of an animation:
 * set when the animation starts and cleared when it ends.
 */
package ui.transform.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {
    public final Drawable overlayDrawable;
    public final CircularRevealWidget revealView;

    public RevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.setCircularRevealOverlayDrawable(overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Passing null removes the overlay so it does not outlast the animation, also after a
        // cancel, since onAnimationEnd follows cancellation too.
        revealView.setCircularRevealOverlayDrawable(null);
    }
}
