/*
 * Fetches options for a locale, emitted once as a PfResult by an RxJava Single.
 */
package app.instrument;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.onboarding.state.PfResult;

public interface OptionSource {

    @NotNull
    Single<PfResult> fetchOption(@NotNull String locale);
}
