/*
 * Extends the option and load contracts with an option fetch keyed by instrument id and source.
 */
package app.instrument;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.onboarding.state.PfResult;

public interface InstrumentSelectionSource extends OptionSource, ResultSource {

    @NotNull
    Single<PfResult> fetchInstrumentOption(@NotNull String instrumentId, @NotNull String source);
}
