/*
 * A singleton value standing for the create-card page's loading state, shared through INSTANCE.
 */
package app.createcard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateCardLoadingState implements CreateCardPageState {
    @NotNull
    public static final CreateCardLoadingState INSTANCE = new CreateCardLoadingState();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CreateCardLoadingState compares equal, which agrees with the fixed hashCode, so all
        // instances hash alike.
        return (obj instanceof CreateCardLoadingState) && true;
    }

    @Override
    public final int hashCode() {
        return -248192372;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CreateCardPageStateLoading";
    }
}
