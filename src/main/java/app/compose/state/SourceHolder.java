/*
 * Wraps an ExposureLimitPresenter as a FormState; ValueHolder wraps the same type the same way.
 */
package app.compose.state;

import org.jetbrains.annotations.NotNull;

public final class SourceHolder implements FormState {
    @NotNull
    public final ExposureLimitPresenter delegate;

    public SourceHolder(@NotNull ExposureLimitPresenter exposureLimitPresenter) {
        this.delegate = exposureLimitPresenter;
    }
}
