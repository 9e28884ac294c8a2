/*
 * Lifecycle observer that forwards every lifecycle event, together with the back-press dispatcher
 * and activity captured at construction, to the static ComponentActivity.f; it keeps no other
 * state.
 */
package app.compat;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final ComponentActivity activity;

    /**
     * Parameters arrive as activity then dispatcher, the reverse of the order used when
     * forwarding.
     */
    public OnBackPressedObserver(ComponentActivity activity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ComponentActivity.f(
                onBackPressedDispatcher,
                activity,
                owner,
                event
        );
    }
}
