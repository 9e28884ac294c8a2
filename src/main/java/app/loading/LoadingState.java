package app.loading;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingState implements LoadState {
    @NotNull
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Every LoadingState counts as equal, so hashCode returns one constant to stay consistent
        // with equals.
        if (!(other instanceof LoadingState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1010978665;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Loading";
    }
}
