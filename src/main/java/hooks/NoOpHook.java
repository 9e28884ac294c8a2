package hooks;

import org.jetbrains.annotations.NotNull;

/**
 * The reset hook of a region that has nothing to run when the session resets.
 */
public final class NoOpHook {
    @NotNull
    public static final NoOpHook instance = new NoOpHook();

    public final void reset() {
        // This region keeps no state of its own to clear.
    }
}
