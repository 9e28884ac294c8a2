/*
 * Zero-argument callback with three behaviors chosen by actionId. Id 0 sends the RefreshJaldelin
 * declination event to a home page and returns Unit. Id 1 calls a three-argument function with
 * MileZaState.UNKNOWN and two nulls, also returning Unit. Any other id returns what
 * DepositWithdrawConfirmationPageContainer.presenterOf builds for the target.
 */
package app.home;

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawConfirmationPageContainer;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HomeActionRunner implements Function0 {
    public final int actionId;
    public final Object target;

    public HomeActionRunner(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // actionId selects which of the callbacks sharing this class runs.
    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                ((IAHomeV2Page) target).getEvents().handle(SuperAppUiEvent.DeclinationEvent.RefreshJaldelin.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // target is used as a raw Function3, so its argument types are not checked at
                // compile time.
                SuperAppUiEvent.MileZaSeen.MileZaState mileZaState = SuperAppUiEvent.MileZaSeen.MileZaState.UNKNOWN;
                ((Function3) target).invoke(mileZaState, null, null);
                return Unit.INSTANCE;
            default:
                return DepositWithdrawConfirmationPageContainer.presenterOf((DepositWithdrawConfirmationPageContainer) target);
        }
    }
}
