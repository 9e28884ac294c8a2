/*
 * Singleton CurrentLoanState with no fields: equals treats any two CurrentLoansFailedState objects
 * as equal, and hashCode returns a fixed constant so it stays consistent with equals. toString
 * gives the label CurrentLoansFailed.
 */
package app.loans.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentLoansFailedState extends CurrentLoanState {

    @NotNull
    public static final CurrentLoansFailedState INSTANCE = new CurrentLoansFailedState();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrentLoansFailedState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 2075912297;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CurrentLoansFailed";
    }
}
