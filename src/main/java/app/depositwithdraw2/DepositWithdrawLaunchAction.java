/*
 * Serves as a click callback on the amount screen. It first reports the frequency call-to-action,
 * then starts background work on the bottom sheet. The handler, coroutine scope, page state holder
 * and material3 SheetState are all fixed at construction. invoke may run any number of times and
 * launches a fresh coroutine on each call.
 */
package app.depositwithdraw2;

import events.UiEventHandler;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends FrequencyCtaClick, then hands a SetStateCoroutine to launch with the captured scope.
 */
public final class DepositWithdrawLaunchAction implements Function0 {

    public final UiEventHandler eventHandler;

    public final CoroutineScope scope;

    public final DepositWithdrawAmountPageContainer.StateHolder stateHolder;

    public final SheetState sheetState;

    public DepositWithdrawLaunchAction(UiEventHandler uiEventHandler, CoroutineScope scope, DepositWithdrawAmountPageContainer.StateHolder stateHolder, SheetState sheetState) {
        this.eventHandler = uiEventHandler;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.FrequencyCtaClick frequencyCtaClick = DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.FrequencyCtaClick.INSTANCE;
        // Handled synchronously on the caller's thread before the coroutine is created. An
        // exception from handle means nothing is launched.
        this.eventHandler.handle(frequencyCtaClick);
        SetStateCoroutine setStateCoroutine = new SetStateCoroutine(this.stateHolder, this.sheetState, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the coroutine at once, so invoke returns without waiting. If the scope is
        // already cancelled, the coroutine body does not run.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setStateCoroutine);
        return Unit.INSTANCE;
    }
}
