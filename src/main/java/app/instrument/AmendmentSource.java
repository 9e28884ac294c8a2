/*
 * Adds an amendment request, whose amendmentId may be null, to the shared option-fetch and load
 * contracts; each call answers with one PfResult.
 */
package app.instrument;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.onboarding.state.PfResult;

public interface AmendmentSource extends OptionSource, ResultSource {

    @NotNull
    Single<PfResult> requestAmendment(@Nullable String amendmentId, @NotNull String locale);
}
