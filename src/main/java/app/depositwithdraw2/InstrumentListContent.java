/*
 * Keeps a selection callback, an InstrumentHolder and saved flags so that
 * InstrumentsScreenKt.actionButton can be called again with the Composer given to invoke.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls InstrumentsScreenKt.actionButton again with updated changed flags.
 */
public final class InstrumentListContent implements Function2 {
    public final InstrumentHolder selectionState;
    public final Function1<? super Instrument, Unit> $onSelect;
    /**
     * OR-ing in 1 before updateChangedFlags means saved flags of 2 go out as 3.
     */
    public final int $$changed;

    public InstrumentListContent(
            Function1<? super Instrument, Unit> function1, InstrumentHolder instrumentHolder, int i) {
        this.$onSelect = function1;
        this.selectionState = instrumentHolder;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value received by invoke is not used. Only the saved flags reach
        // actionButton.
        Composer composer = (Composer) composerArg;
        InstrumentsScreenKt.actionButton(this.$onSelect, this.selectionState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
