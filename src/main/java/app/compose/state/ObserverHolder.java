/*
 * Wraps a ContentComposables as a FormState, keeping just that one reference.
 */
package app.compose.state;

import org.jetbrains.annotations.NotNull;

public final class ObserverHolder implements FormState {
    @NotNull
    public final ContentComposables delegate;

    public ObserverHolder(@NotNull ContentComposables contentComposables) {
        this.delegate = contentComposables;
    }
}
