/*
 * Immutable pair of flags for the deeplink page: whether it is loading and whether the error
 * dialog shows. Both default to false. Changes are made by building a new instance through copy,
 * and equality and hashing depend on both flags.
 */
package app.cashflow.selection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeeplinkState {
    public final boolean isLoading;
    public final boolean showErrorDialog;

    public DeeplinkState() {
        this(false, false);
    }

    // Each set bit of mask keeps the matching field of the given state instead of the passed value.
    public static DeeplinkState copy(DeeplinkState deeplinkState, boolean isLoading, boolean showErrorDialog, int mask) {
        if ((mask & 1) != 0) {
            isLoading = deeplinkState.isLoading;
        }
        if ((mask & 2) != 0) {
            showErrorDialog = deeplinkState.showErrorDialog;
        }
        // Dereferences the source state, so a null state throws even when both mask bits are
        // clear.
        deeplinkState.getClass();
        return new DeeplinkState(isLoading, showErrorDialog);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeeplinkState)) {
            return false;
        }
        DeeplinkState state = (DeeplinkState) other;
        return this.isLoading == state.isLoading && this.showErrorDialog == state.showErrorDialog;
    }

    @Override
    public final int hashCode() {
        // With loading true and error false this gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.showErrorDialog) + (Boolean.hashCode(this.isLoading) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "IntroToCashFlowAccountSelectionDeeplinkState(isLoading=" + this.isLoading + ", showErrorDialog=" + this.showErrorDialog + ")";
    }

    public DeeplinkState(boolean isLoading, boolean showErrorDialog) {
        this.isLoading = isLoading;
        this.showErrorDialog = showErrorDialog;
    }
}
