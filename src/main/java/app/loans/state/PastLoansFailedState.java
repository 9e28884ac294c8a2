/*
 * Singleton PastLoanState with no fields: all instances are equal, hashCode is a fixed constant to
 * match, and toString gives PastLoansFailed. It overrides no index method, so every index query
 * returns -1.
 */
package app.loans.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PastLoansFailedState extends PastLoanState {

    @NotNull
    public static final PastLoansFailedState INSTANCE = new PastLoansFailedState();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PastLoansFailedState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1507453076;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PastLoansFailed";
    }
}
