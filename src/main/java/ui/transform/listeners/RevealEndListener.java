/*
 * Animator listener that, when a circular reveal animation ends, widens the reveal circle so the
 * whole view is shown unclipped.
 */
package ui.transform.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealEndListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;

    public RevealEndListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reset the reveal radius so the view is no longer clipped
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        // Float.MAX_VALUE exceeds any view's diagonal, so no part of the view falls outside the
        // circle.
        revealInfo.radius = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }
}
