/*
 * Immutable value holding two flags for the intro screen: whether loading is in progress and
 * whether the error dialog is shown. The class provides copy-with-mask, value equality, hashing
 * and a readable string form.
 */
package app.cashflow.intro;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntroToCashFlowUnderwritingState {
    public final boolean isLoading;
    public final boolean showErrorDialog;

    /**
     * The no-argument form starts with both flags false.
     */
    public IntroToCashFlowUnderwritingState() {
        this(false, false);
    }

    /**
     * Each set bit in mask keeps the old value from state instead of the argument: bit 1 keeps
     * isLoading and bit 2 keeps showErrorDialog. For example, copy(s, true, false, 2) yields
     * isLoading true and showErrorDialog taken from s.
     */
    public static IntroToCashFlowUnderwritingState copy(IntroToCashFlowUnderwritingState state, boolean isLoading, boolean showErrorDialog, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newShowErrorDialog = (mask & 2) != 0 ? state.showErrorDialog : showErrorDialog;

        // This makes a null state fail even when mask is 0, where neither field of state would
        // otherwise be read.
        state.getClass();

        return new IntroToCashFlowUnderwritingState(newIsLoading, newShowErrorDialog);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IntroToCashFlowUnderwritingState)) {
            return false;
        }

        IntroToCashFlowUnderwritingState other = (IntroToCashFlowUnderwritingState) o;

        boolean isLoading = other.isLoading;

        if (this.isLoading != isLoading) {
            return false;
        }

        return showErrorDialog == other.showErrorDialog;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags as hash(isLoading) * 31 + hash(showErrorDialog), which matches
        // the fields compared in equals.
        int result = Boolean.hashCode(isLoading) * 31;
        return Boolean.hashCode(showErrorDialog) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "IntroToCashFlowUnderwritingState(isLoading=" + isLoading + ", showErrorDialog=" + showErrorDialog + ")";
    }

    public IntroToCashFlowUnderwritingState(boolean isLoading, boolean showErrorDialog) {
        this.isLoading = isLoading;
        this.showErrorDialog = showErrorDialog;
    }
}
