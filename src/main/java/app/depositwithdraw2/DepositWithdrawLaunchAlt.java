/*
 * Gives the amount screen a no-argument callback that reports FrequencyCtaClick and then launches
 * an AmountResetCoroutine on the captured scope with the state holder and material3 SheetState. It
 * has the same fields and call order as DepositWithdrawLaunchAction; only the coroutine it
 * launches differs. Each invoke launches a new coroutine without waiting for it, so repeated
 * clicks can leave several running at once.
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

public final class DepositWithdrawLaunchAlt implements Function0 {

    public final UiEventHandler eventHandler;

    public final CoroutineScope scope;

    public final DepositWithdrawAmountPageContainer.StateHolder stateHolder;

    public final SheetState sheetState;

    /**
     * All four references are stored as given. A null handler or scope fails only when invoke uses
     * it.
     */
    public DepositWithdrawLaunchAlt(UiEventHandler uiEventHandler, CoroutineScope scope, DepositWithdrawAmountPageContainer.StateHolder stateHolder, SheetState sheetState) {
        this.eventHandler = uiEventHandler;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.FrequencyCtaClick frequencyCtaClick = DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.FrequencyCtaClick.INSTANCE;
        // The event is sent before the coroutine exists. If handle throws, launch is never reached.
        this.eventHandler.handle(frequencyCtaClick);
        AmountResetCoroutine amountResetCoroutine = new AmountResetCoroutine(this.stateHolder, this.sheetState, null);
        // The Job returned by launch is discarded, so the coroutine can be cancelled only through
        // the scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, amountResetCoroutine);
        return Unit.INSTANCE;
    }
}
