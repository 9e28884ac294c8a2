/*
 * Click handler that sets a shared MutableState to true, but only when a dispute action was
 * supplied.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.DisputeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DisputeActionClick implements Function0 {
    public final DisputeAction $disputeAction;
    public final MutableState $actionState;

    public DisputeActionClick(DisputeAction disputeAction, MutableState mutableState2) {
        $disputeAction = disputeAction;
        $actionState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With a null dispute action the click leaves the state as it was and does nothing.
        if ($disputeAction != null) {
            $actionState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
