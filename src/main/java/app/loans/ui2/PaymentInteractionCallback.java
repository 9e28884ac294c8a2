/*
 * Builds a zero-argument callback that reads the captured Payment's interaction event and
 * getLoanAri string when run. It passes both, in that order, to the two-argument callback. Unlike
 * ActionInteractionCallback, the second argument is that String rather than an Action.
 */
package app.loans.ui2;

import com.eldarix.loans.network.Payment;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentInteractionCallback implements Function0 {
    public final Function2 $callback;
    public final Payment $payment;

    public PaymentInteractionCallback(Payment payment, Function2 callback) {
        this.$callback = callback;
        this.$payment = payment;
    }

    @Override
    public final Object invoke() {
        Function2 callback = this.$callback;
        InteractionTrackerEvent interaction = this.$payment.getInteraction();
        // The getter runs on each invoke, so the value reflects the Payment at that time.
        String loanAri = this.$payment.getLoanAri();
        callback.invoke(interaction, loanAri);
        return Unit.INSTANCE;
    }
}
