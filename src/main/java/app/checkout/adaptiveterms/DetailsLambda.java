package app.checkout.adaptiveterms;

import app.renlevel.RenleVelAndPaymentPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Calls LoanTimelineHeader for the captured page state; the flags input is always 1.
 */
public final class DetailsLambda implements Function2 {
    public final RenleVelAndPaymentPageState details;

    public DetailsLambda(RenleVelAndPaymentPageState details, int changed) {
        this.details = details;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // A null or non-Integer flags argument throws on unboxing before the call is made.
        z0.l_2 it = (z0.l_2) composer;
        ((Integer) changedFlags).intValue();
        app.renlevel.RenleVelAndPaymentPageState details = this.details;
        int flags = J0_2.a(1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.LoanTimelineHeader(details, it, flags);
        return Unit.INSTANCE;
    }
}
