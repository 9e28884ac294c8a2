/*
 * Effect cleanup for a single back-stack entry. It first passes the entry to the controller's call
 * chain, then drops the entry from the shared observed set.
 */
package app.navigation.lifecycle;

import androidx.navigation.NavBackStackEntry;

import app.util.heap.HashSetState;
import androidx.compose.runtime.DisposableEffectResult;

public final class BackStackEntryDisposable implements DisposableEffectResult {
    public final HashSetState observers;
    public final NavigationController navigationController;
    public final NavBackStackEntry entry;

    public BackStackEntryDisposable(HashSetState hashSet, NavigationController controller, NavBackStackEntry entry) {
        this.navigationController = controller;
        this.entry = entry;
        this.observers = hashSet;
    }

    @Override
    public final void dispose() {
        androidx.navigation.n_2 controller = this.navigationController;
        NavBackStackEntry entry = this.entry;
        controller.b().b(entry);
        // Removal comes after the controller call, so the entry is still in the set while that
        // call runs.
        this.observers.remove(entry);
    }
}
