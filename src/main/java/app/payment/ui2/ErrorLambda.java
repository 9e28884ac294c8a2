/*
 * Stored call to SectionTitle for an add-instrument item; invoke renders it on the given Composer
 * with mask updateChangedFlags(1), using neither the constructor's int nor the incoming change
 * value.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.instrument.InstrumentListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorLambda implements Function2 {
    public final InstrumentListItem.AddInstrumentItem addInstrumentItem;

    public ErrorLambda(InstrumentListItem.AddInstrumentItem addInstrumentItem, int i) {
        this.addInstrumentItem = addInstrumentItem;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        PaymentMethodScreenKt.SectionTitle(this.addInstrumentItem, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
