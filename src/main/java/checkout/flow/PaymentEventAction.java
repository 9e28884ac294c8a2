/*
 * Packs two no-argument actions into one Function0 class. kind picks the branch, and target and
 * argument are cast only when invoke runs, so a type mismatch surfaces there.
 */
package checkout.flow;

import com.eldarix.checkout.implementation.ExposureLimitDeclinationPage;
import com.eldarix.loans.network.PaymentV2;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentEventAction implements Function0 {
    // Selects which of the merged actions runs on the captured values
    public final int kind;
    public final Object target;
    public final Object argument;

    public PaymentEventAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: target must be an ExposureLimitDeclinationPage and argument a String;
                // handleTextAction's result is returned.
                return ExposureLimitDeclinationPage.handleTextAction((ExposureLimitDeclinationPage) this.target, (String) this.argument);
            default:
                // Any other kind: the PaymentV2's interaction and action are read first and passed
                // in that order to target, called as a two-argument function.
                PaymentV2 paymentV2 = (PaymentV2) this.argument;
                InteractionTrackerEvent interaction = paymentV2.getInteraction();
                Action action = paymentV2.getAction();
                ((Function2) this.target).invoke(interaction, action);
                return Unit.INSTANCE;
        }
    }
}
