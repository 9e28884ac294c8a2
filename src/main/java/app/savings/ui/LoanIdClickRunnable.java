/*
 * Zero-argument wrapper that, on invoke, reads the loan id from the captured overdue data and
 * passes that id to a one-argument callback.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoanIdClickRunnable implements Function0 {
    public final Function1 callback;
    public final ModuleData.PaymentForwardJaldelinData jaldelin;

    /**
     * Accepts any PaymentForwardJaldelinData, but only the overdue subtype works once invoke runs;
     * the type is not checked here.
     */
    public LoanIdClickRunnable(Function1 callback, ModuleData.PaymentForwardJaldelinData jaldelin) {
        this.callback = callback;
        this.jaldelin = jaldelin;
    }

    public final Object invoke() {
        // Throws ClassCastException unless jaldelin is the overdue subtype; the loan id goes
        // straight to the callback.
        String loanId = ((ModuleData.PaymentForwardJaldelinData.OverDuePaymentForwardJaldelinData) this.jaldelin).getLoanId();
        this.callback.invoke(loanId);
        return Unit.INSTANCE;
    }
}
