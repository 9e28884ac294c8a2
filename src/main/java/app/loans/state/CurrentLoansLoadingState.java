/*
 * Singleton CurrentLoanState with no fields: equals treats any two CurrentLoansLoadingState
 * objects as equal, and hashCode returns a fixed constant so it stays consistent with equals.
 * toString gives the label CurrentLoansLoading.
 */
package app.loans.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentLoansLoadingState extends CurrentLoanState {

    @NotNull
    public static final CurrentLoansLoadingState INSTANCE = new CurrentLoansLoadingState();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrentLoansLoadingState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1352012432;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CurrentLoansLoading";
    }
}
