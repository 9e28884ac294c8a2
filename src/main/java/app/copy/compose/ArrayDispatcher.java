package app.copy.compose;

import z0.F0_2;
import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArrayDispatcher {
    /**
     * Only the composer may be null; the values array and content must be non-null.
     */
    void dispatch(@NotNull F0_2[] values, @NotNull androidx.compose.runtime.internal.ComposableLambda content, @Nullable Composer composer);
}
