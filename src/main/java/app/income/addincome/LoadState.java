/*
 * Defines a two-state loading status, Loaded or Loading. Each is a stateless singleton with
 * type-only equality, a constant hash and its name as its text.
 */
package app.income.addincome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LoadState {

    public static final class Loaded extends LoadState {

        @NotNull
        public static final Loaded instance = new Loaded();

        public final boolean equals(@Nullable Object obj) {
            // Any Loaded object equals any other, so comparisons hold even for instances other
            // than the shared one.
            return this == obj || (obj instanceof Loaded);
        }

        public final int hashCode() {
            return 1247924194;
        }

        @NotNull
        public final String toString() {
            return "Loaded";
        }
    }

    public static final class Loading extends LoadState {

        @NotNull
        public static final Loading instance = new Loading();

        public final boolean equals(@Nullable Object obj) {
            // Equality is by type alone, so every Loading matches the shared instance.
            return this == obj || (obj instanceof Loading);
        }

        public final int hashCode() {
            return 30948607;
        }

        @NotNull
        public final String toString() {
            return "Loading";
        }
    }
}
