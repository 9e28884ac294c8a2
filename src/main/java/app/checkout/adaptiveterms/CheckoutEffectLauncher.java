/*
 * Wraps one captured AddInstrumentItem as a two-argument function. When invoked with a Composer,
 * it renders PaymentReviewScreenKt.AddPaymentMethodItem for that item with the fixed
 * updateChangedFlags(1) flags.
 */
package app.checkout.adaptiveterms;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CheckoutEffectLauncher implements Function2 {
    public final app.instrument.InstrumentListItem.AddInstrumentItem scope;

    public CheckoutEffectLauncher(app.instrument.InstrumentListItem.AddInstrumentItem scope, int changed) {
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer. The second must be a non-null Integer, because it
        // is unboxed before the call and a null would throw NullPointerException, but its value
        // never reaches AddPaymentMethodItem.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        PaymentReviewScreenKt.AddPaymentMethodItem(this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
