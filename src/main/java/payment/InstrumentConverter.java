/*
 * Turns a non-null payment Instrument into PageOptions, never returning null.
 */
package payment;

import com.eldarix.instruments.network.api.models.Instrument;

import paths.PageOptions;

import org.jetbrains.annotations.NotNull;

public interface InstrumentConverter {
    @NotNull
    PageOptions toItem(@NotNull Instrument instrument);
}
