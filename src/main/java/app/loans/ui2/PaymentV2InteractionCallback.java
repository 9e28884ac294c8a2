/*
 * Builds a zero-argument callback that reads the captured PaymentV2's interaction event and
 * getLoanAri string on each call. It passes them in that order to the two-argument callback.
 */
package app.loans.ui2;

import com.eldarix.loans.network.PaymentV2;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentV2InteractionCallback implements Function0 {
    public final Function2 $callback;
    public final PaymentV2 $payment;

    public PaymentV2InteractionCallback(PaymentV2 payment, Function2 callback) {
        this.$callback = callback;
        this.$payment = payment;
    }

    @Override
    public final Object invoke() {
        Function2 callback = this.$callback;
        // Reading at call time means the callback sees the values the PaymentV2 reports when
        // invoke runs, not when the callback was built.
        InteractionTrackerEvent interaction = this.$payment.getInteraction();
        String loanAri = this.$payment.getLoanAri();
        callback.invoke(interaction, loanAri);
        return Unit.INSTANCE;
    }
}
