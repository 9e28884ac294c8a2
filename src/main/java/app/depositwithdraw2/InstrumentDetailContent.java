/*
 * Replays InstrumentsScreenKt.instrumentRow for a captured instrument and selection holder, using
 * the Composer handed to invoke.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls InstrumentsScreenKt.instrumentRow again with fixed changed flags.
 */
public final class InstrumentDetailContent implements Function2 {
    public final InstrumentHolder selectionState;
    public final Instrument instrument;

    public InstrumentDetailContent(Instrument instrument, InstrumentHolder instrumentHolder, int i) {
        this.instrument = instrument;
        this.selectionState = instrumentHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from a constant passed through updateChangedFlags, not from a saved
        // value. Every replay therefore sends the same flags.
        InstrumentsScreenKt.instrumentRow(this.instrument, this.selectionState, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
