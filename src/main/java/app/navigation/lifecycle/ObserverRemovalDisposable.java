package app.navigation.lifecycle;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.DisposableEffectResult;

public final class ObserverRemovalDisposable implements DisposableEffectResult {
    public final NavBackStackEntry entry;
    public final BackStackEntryObserver observer;

    public ObserverRemovalDisposable(NavBackStackEntry entry, BackStackEntryObserver observer) {
        this.entry = entry;
        this.observer = observer;
    }

    /**
     * Removes the stored observer from the stored entry's lifecycle; nothing else is released.
     */
    @Override
    public final void dispose() {
        this.entry.getLifecycle().removeObserver(this.observer);
    }
}
