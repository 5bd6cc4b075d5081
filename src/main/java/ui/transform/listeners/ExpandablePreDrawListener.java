/*
 * Runs once, just before the next draw, to reapply an ExpandableBehavior's expanded state to a
 * dependent view after layout. It compares the behavior's current state with the state it was
 * scheduled for and, if unchanged, invokes the behavior's state-change handler without animation.
 */
package ui.transform.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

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
        // Removed first so it fires only once, even if the reflection below throws.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);

        // ExpandableBehavior keeps currentState private and onExpandedStateChange protected, so
        // both are reached by reflection.
        try {
            Field currentState = ExpandableBehavior.class.getDeclaredField("currentState");
            currentState.setAccessible(true);
            // Only apply the state change if the behavior is still in the state it was scheduled for
            if (currentState.getInt(behavior) == expectedState) {
                Method onExpandedStateChange = ExpandableBehavior.class.getDeclaredMethod(
                        "onExpandedStateChange", View.class, View.class, boolean.class, boolean.class);
                onExpandedStateChange.setAccessible(true);
                // The widget is passed as the dependency view and animate is false, so the change
                // is applied immediately.
                onExpandedStateChange.invoke(behavior, (View) layoutState, anchorView, layoutState.isExpanded(), false);
            }
        } catch (ReflectiveOperationException e) {
            // Any missing field or method surfaces as IllegalStateException rather than being
            // ignored.
            throw new IllegalStateException(e);
        }

        // Returning false cancels this draw pass, so the frame is not drawn with the state from
        // before the change.
        return false;
    }
}
