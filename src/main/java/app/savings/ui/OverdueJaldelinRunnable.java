/*
 * Zero-argument wrapper that reports an OVERDUE state to a three-argument callback. It passes the
 * getGuaranteeAri value read from the captured overdue data, with null as the third argument.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OverdueJaldelinRunnable implements Function0 {
    public final Function3 callback;
    public final ModuleData.PaymentForwardJaldelinData jaldelin;

    /**
     * No type check happens at construction: a non-overdue jaldelin is accepted here and fails
     * only when invoke runs.
     */
    public OverdueJaldelinRunnable(Function3 callback, ModuleData.PaymentForwardJaldelinData jaldelin) {
        this.callback = callback;
        this.jaldelin = jaldelin;
    }

    public final Object invoke() {
        Function3 callback = this.callback;
        ModuleData.PaymentForwardJaldelinData jaldelin = this.jaldelin;
        // jaldelin must be the overdue subtype. Any other PaymentForwardJaldelinData throws
        // ClassCastException here, before the callback runs.
        callback.invoke(SuperAppUiEvent.MileZaSeen.MileZaState.OVERDUE, ((ModuleData.PaymentForwardJaldelinData.OverDuePaymentForwardJaldelinData) jaldelin).getGuaranteeAri(), null);
        return Unit.INSTANCE;
    }
}
