/*
 * Zero-argument wrapper that reads the declined reason from the captured data when invoke runs,
 * not at construction, and passes it to the one-argument callback.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.DeclinedReason;
import com.eldarix.superapp.implementation.models.ModuleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeclinedReasonCallback implements Function0 {
    public final Function1 callback;
    public final ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin jaldelin;

    public DeclinedReasonCallback(Function1 callback, ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin jaldelin) {
        this.callback = callback;
        this.jaldelin = jaldelin;
    }

    public final Object invoke() {
        DeclinedReason declinedReason = this.jaldelin.getDeclinedReason();
        // The callback receives only the reason; the surrounding data object is not passed.
        this.callback.invoke(declinedReason);
        return Unit.INSTANCE;
    }
}
