/*
 * Builds a zero-argument callback from a captured Payment and a two-argument callback. When run,
 * it reads the payment's interaction event and its action, then passes both, in that order, to the
 * callback.
 */
package app.loans.ui2;

import com.eldarix.loans.network.Payment;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInteractionCallback implements Function0 {
    public final Function2 $callback;
    public final Payment $payment;

    public ActionInteractionCallback(Payment payment, Function2 callback) {
        this.$callback = callback;
        this.$payment = payment;
    }

    @Override
    public final Object invoke() {
        Function2 callback = this.$callback;
        // Both getters run on every invoke rather than once at construction, so the callback gets
        // whatever the Payment reports at that moment.
        InteractionTrackerEvent interaction = this.$payment.getInteraction();
        Action action = this.$payment.getAction();
        callback.invoke(interaction, action);
        return Unit.INSTANCE;
    }
}
