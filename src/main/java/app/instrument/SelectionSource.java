/*
 * Adds submitting a change from previousId to updatedId for a locale, on top of option fetch and
 * load.
 */
package app.instrument;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.onboarding.state.PfResult;

public interface SelectionSource extends OptionSource, ResultSource {

    @NotNull
    Single<PfResult> submitSelection(@NotNull String previousId, @NotNull String updatedId, @NotNull String locale);
}
