/*
 * Immutable value holding one loading flag. Its equality, hash and text form all depend on that
 * flag alone.
 */
package app.identity;

import bank.StringBuilders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateEmailPageState {
    public final boolean isLoading;

    public UpdateEmailPageState() {
        // The no-argument form means not loading.
        this(false);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEmailPageState)) {
            return false;
        }
        // Null or any other type compares unequal, and two instances with the same flag compare
        // equal.
        return this.isLoading == ((UpdateEmailPageState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    @NotNull
    public final String toString() {
        // The text starts with "UpdateEmailPageState(isLoading=", and
        // StringBuilders.appendWithFlag adds the flag and an empty string.
        return StringBuilders.appendWithFlag(new StringBuilder("UpdateEmailPageState(isLoading="), this.isLoading, "");
    }

    public UpdateEmailPageState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
