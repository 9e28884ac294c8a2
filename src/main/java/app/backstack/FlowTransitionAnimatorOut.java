/*
 * Contract for the outgoing half of a state-change transition, given the container, a nullable
 * previous view and the new view.
 */
package app.backstack;

import android.view.View;
import android.view.ViewGroup;

import com.zhuinden.simplestack.StateChange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlowTransitionAnimatorOut {
    void animateOut(@NotNull StateChange stateChange, @NotNull ViewGroup viewGroup, @Nullable View view, @NotNull View view2);
}
