/*
 * Lifecycle fixed in the RESUMED state. Observers are not stored: each one is driven at once
 * through create, start and resume. OWNER is a LifecycleOwner that returns this singleton.
 */
package app.request2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class GlobalLifecycle extends Lifecycle {
    @NotNull
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    @NotNull
    public static final LifecycleOwner OWNER;

    @Override
    public final void addObserver(@NotNull LifecycleObserver observer) {
        // Only DefaultLifecycleObserver is accepted because its callbacks are invoked directly,
        // and any other observer gets IllegalArgumentException.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        LifecycleOwner owner = OWNER;
        DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver)observer;
        // The callbacks run synchronously in create, start, resume order. Pause, stop or destroy
        // never follow, because the observer is never kept.
        defaultObserver.onCreate(owner);
        defaultObserver.onStart(owner);
        defaultObserver.onResume(owner);
    }

    @Override
    @NotNull
    public final State getCurrentState() {
        return State.RESUMED;
    }

    @Override
    public final void removeObserver(@NotNull LifecycleObserver observer) {}

    @Override
    @NotNull
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }

    static {
        // INSTANCE is initialized before this block runs, so getLifecycle always returns a
        // non-null lifecycle.
        OWNER = new LifecycleOwner() {
            @Override
            public final Lifecycle getLifecycle() {
                return GlobalLifecycle.INSTANCE;
            }
        };
    }
}
