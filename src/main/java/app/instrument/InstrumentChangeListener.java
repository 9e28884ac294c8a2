/*
 * Callback that receives an id and the non-null Instrument now tied to it.
 */
package app.instrument;

import com.eldarix.instruments.network.api.models.Instrument;

import org.jetbrains.annotations.NotNull;

public interface InstrumentChangeListener {

    void onInstrumentChanged(@NotNull String id, @NotNull Instrument instrument);
}
