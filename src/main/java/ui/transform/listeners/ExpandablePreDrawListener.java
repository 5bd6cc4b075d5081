package ui.transform.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

/**
 * Runs one deferred expanded-state change just before the next draw. It applies the change only if
 * the behavior is still in the state it was scheduled for.
 */
public class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expectedState;
    public final ExpandableWidget layoutState;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView,
                                     int expectedState, ExpandableWidget layoutState) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.layoutState = layoutState;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so the listener fires at most once even when the state check below fails.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);

        // Only apply the state change if the behavior is still in the state it was scheduled for
        if (behavior.currentState == expectedState) {
            ExpandableWidget layoutState = this.layoutState;
            ExpandableBehavior behavior = this.behavior;
            behavior.onExpandedStateChange((View) layoutState, anchorView, layoutState.isExpanded(), false);
        }

        // Returning false cancels this drawing pass; the next pass draws with the new state
        // applied.
        return false;
    }
}
