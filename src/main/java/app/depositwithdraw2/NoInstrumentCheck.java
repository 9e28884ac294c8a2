/*
 * Handles a click on the instrument field in one of two ways, depending on the loaded state. When
 * the selected instrument is the NoInstrument case, it sends SelectNoInstrument to the event sink
 * and opens no sheet. Otherwise it calls DepositWithdrawBottomSheetKt.openSheet with
 * AccountSelectionSheet, the sheet state, state holder, scope and event sink.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectedInstrument;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.depositwithdraw.SheetState;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Click handler for the instrument field: reports the "no instrument" choice, or opens the account selection sheet.
 */
public final class NoInstrumentCheck implements Function0 {
    public final ModalBottomSheetState sheetState;
    public final DepositWithdrawStateHolder stateHolder;
    public final CoroutineScope scope;
    public final UiEventHandler eventSink;
    public final DepositWithdrawFormPageState.Loaded loadedState;

    public NoInstrumentCheck(
            DepositWithdrawStateHolder stateHolder,
            CoroutineScope scope,
            UiEventHandler eventSink,
            DepositWithdrawFormPageState.Loaded loadedState,
            ModalBottomSheetState sheetState) {
        this.loadedState = loadedState;
        this.eventSink = eventSink;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The test is an instanceof check on the loaded state captured at construction. A null
        // selection also fails it, so that case opens the account selection sheet.
        if (this.loadedState.getSelectedInstrument() instanceof SelectedInstrument.NoInstrument) {
            this.eventSink.onEvent(DepositWithdrawFormPresenter.UiEvent.SelectNoInstrument.INSTANCE);
        } else {
            DepositWithdrawBottomSheetKt.openSheet(this.sheetState, this.stateHolder, SheetState.AccountSelectionSheet.INSTANCE, this.scope, this.eventSink);
        }
        return Unit.INSTANCE;
    }
}
