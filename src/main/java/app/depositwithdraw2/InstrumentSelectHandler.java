/*
 * Binds one instrument to a selection callback so a click can report it without taking an
 * argument.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes its instrument to the selection callback.
 */
public final class InstrumentSelectHandler implements Function0 {
    public final Function1<? super Instrument, Unit> $onSelect;
    public final Instrument instrument;

    public InstrumentSelectHandler(Function1<? super Instrument, Unit> function1, Instrument instrument) {
        this.$onSelect = function1;
        this.instrument = instrument;
    }

    @Override
    public final Object invoke() {
        // The instrument reported is always the one captured at construction.
        this.$onSelect.invoke(this.instrument);
        return Unit.INSTANCE;
    }
}
