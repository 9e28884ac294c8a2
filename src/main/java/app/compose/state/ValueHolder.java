/*
 * Holds one ExposureLimitPresenter in a public final field so it can be passed as a FormState.
 */
package app.compose.state;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder implements FormState {
    @NotNull
    public final ExposureLimitPresenter delegate;

    public ValueHolder(@NotNull ExposureLimitPresenter exposureLimitPresenter) {
        this.delegate = exposureLimitPresenter;
    }
}
