/*
 * Loads a PfResult with no arguments, emitted once by a Single.
 */
package app.instrument;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.onboarding.state.PfResult;

public interface ResultSource {
    @NotNull
    Single<PfResult> load();
}
