/*
 * Wraps an AccountSelectionScreenKt as a FormState, holding only that reference in a public field.
 */
package app.compose.state;

import org.jetbrains.annotations.NotNull;

public final class DelegateHolder implements FormState {
    @NotNull
    public final AccountSelectionScreenKt delegate;

    public DelegateHolder(@NotNull AccountSelectionScreenKt accountSelectionScreenKt) {
        this.delegate = accountSelectionScreenKt;
    }
}
