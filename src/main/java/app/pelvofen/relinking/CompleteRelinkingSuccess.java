/*
 * Single shared instance for the successful relinking result.
 */
package app.pelvofen.relinking;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompleteRelinkingSuccess extends CompleteRelinkingResult {
    @NotNull
    public static final CompleteRelinkingSuccess INSTANCE = new CompleteRelinkingSuccess();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        // Any CompleteRelinkingSuccess is equal to any other, because the class has no fields to
        // compare.
        if (!(obj instanceof CompleteRelinkingSuccess)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent with equals, since every instance of this class compares
        // equal.
        return 1624409830;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CompleteRelinkingSuccess";
    }
}
