/*
 * Contract for animating the incoming view into its container during a backstack state change; the
 * outgoing view may be null.
 */
package app.backstack;

import android.view.View;
import android.view.ViewGroup;

import com.zhuinden.simplestack.StateChange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlowTransitionAnimator {
    void animateIn(@NotNull StateChange stateChange, @NotNull ViewGroup viewGroup, @Nullable View view, @NotNull View view2);
}
