/*
 * Effect cleanup that walks every back-stack entry held in a Compose state and passes each one to
 * the holder.
 */
package app.navigation.lifecycle;

import java.util.List;

import androidx.navigation.NavBackStackEntry;

import compose.ComposeState;
import androidx.compose.runtime.DisposableEffectResult;

public final class BackStackEntriesDisposable implements DisposableEffectResult {
    public final ComposeState entries;
    public final BackStackHolder backStackHolder;

    public BackStackEntriesDisposable(ComposeState composeState, BackStackHolder backStackHolder) {
        this.entries = composeState;
        this.backStackHolder = backStackHolder;
    }

    @Override
    public final void dispose() {
        // The list is read when dispose runs, not when this object is built, so it reflects the
        // state's value at cleanup.
        for (NavBackStackEntry entry : (List<NavBackStackEntry>) this.entries.getValue()) {
            // Entries are handed over one by one in list order, each through the same call chain
            // on the holder.
            this.backStackHolder.b().b(entry);
        }
    }
}
