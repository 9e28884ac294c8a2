package app.depositwithdraw2;

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Reports the chosen date index, then calls hideSheet, which closes the picker sheet.
 */
public final class IndexSelectHandler implements Function1 {
    public final ModalBottomSheetState sheetState;
    public final CoroutineScope scope;
    public final UiEventHandler eventSink;

    public IndexSelectHandler(
            UiEventHandler eventSink,
            CoroutineScope scope,
            ModalBottomSheetState sheetState) {
        this.eventSink = eventSink;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // indexArg must be a non-null Integer. A null throws NullPointerException on unboxing.
        int index = (Integer) indexArg;
        // The date is reported before the sheet is hidden, so the event has already been sent when
        // hideSheet runs.
        this.eventSink.onEvent(new DepositWithdrawFormPresenter.UiEvent.SelectDate(index));
        DepositWithdrawBottomSheetKt.hideSheet(this.scope, this.sheetState);
        return Unit.INSTANCE;
    }
}
