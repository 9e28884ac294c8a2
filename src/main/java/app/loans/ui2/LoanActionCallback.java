/*
 * Builds a zero-argument callback that, when run, reads the captured LoanV2's interaction event
 * and action. It passes them in that order to the two-argument callback, then returns
 * Unit.INSTANCE.
 */
package app.loans.ui2;

import com.eldarix.loans.network.LoanV2;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoanActionCallback implements Function0 {
    public final Function2 $callback;
    public final LoanV2 $loan;

    public LoanActionCallback(Function2 callback, LoanV2 loan) {
        this.$callback = callback;
        this.$loan = loan;
    }

    @Override
    public final Object invoke() {
        Function2 callback = this.$callback;
        // Both getters run on every invoke rather than once at construction.
        InteractionTrackerEvent interaction = this.$loan.getInteraction();
        Action action = this.$loan.getAction();
        callback.invoke(interaction, action);
        return Unit.INSTANCE;
    }
}
