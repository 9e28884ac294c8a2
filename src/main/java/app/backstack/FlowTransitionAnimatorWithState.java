/*
 * Contract for transitions that get the FlowFrameLayout, both views and the
 * FlowStateChangeCompletion that finishes the change.
 */
package app.backstack;

import android.view.View;

import com.eldarix.navigation.core.FlowFrameLayout;

import com.zhuinden.simplestack.StateChange;

import org.jetbrains.annotations.NotNull;

public interface FlowTransitionAnimatorWithState {
    void animateWithState(@NotNull StateChange stateChange, @NotNull FlowFrameLayout flowFrameLayout, @NotNull View view, @NotNull View view2, @NotNull FlowStateChangeCompletion flowStateChangeCompletion);
}
