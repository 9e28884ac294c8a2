/*
 * Abstract base for page states. Loading is a stateless singleton that equals any Loading instance
 * and always returns the same hash code, so comparisons hold even for instances other than
 * INSTANCE.
 */
package app.loans.handlers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ManagePageState {

    public static final class Loading extends ManagePageState {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Loading) && true;
        }

        @Override
        public final int hashCode() {
            return -1458160361;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ManagePageStateLoading";
        }
    }
}
