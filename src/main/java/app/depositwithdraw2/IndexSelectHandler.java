package app.depositwithdraw2;

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import material.FormCallbacks;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Reports the chosen date index, then calls DepositWithdrawBottomSheet.showSheet.
 */
public final class IndexSelectHandler implements Function1 {
    public final FormCallbacks $formCallbacks;
    public final CoroutineScope $scope;
    public final UiEventHandler $eventSink;

    public IndexSelectHandler(
            UiEventHandler uieventhandler,
            CoroutineScope coroutinescopeholder,
            FormCallbacks formCallbacks) {
        this.$eventSink = uieventhandler;
        this.$scope = coroutinescopeholder;
        this.$formCallbacks = formCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Integer. A null throws NullPointerException on unboxing.
        int intValue = (Integer) obj;
        // The date is reported before the sheet is shown, so the event has already been sent when
        // showSheet runs.
        this.$eventSink.onEvent(new DepositWithdrawFormPresenter.UiEvent.SelectDate(intValue));
        DepositWithdrawBottomSheetKt.showSheet(this.$scope, this.$formCallbacks);
        return Unit.INSTANCE;
    }
}
