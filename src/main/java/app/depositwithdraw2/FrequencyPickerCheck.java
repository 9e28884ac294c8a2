/*
 * Decides on click whether to open the frequency selection sheet. It calls
 * DepositWithdrawBottomSheetKt.openSheet with FrequencySelectionSheet only when the loaded state
 * lists at least two frequency items. With one item or none, the click has no effect.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.depositwithdraw.SheetState;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Click handler that opens the frequency selection sheet when more than one frequency is offered.
 */
public final class FrequencyPickerCheck implements Function0 {
    public final ModalBottomSheetState sheetState;
    public final DepositWithdrawStateHolder stateHolder;
    public final CoroutineScope scope;
    public final UiEventHandler eventSink;
    public final DepositWithdrawFormPageState.Loaded loadedState;

    public FrequencyPickerCheck(
            DepositWithdrawStateHolder stateHolder,
            CoroutineScope scope,
            UiEventHandler eventSink,
            DepositWithdrawFormPageState.Loaded loadedState,
            ModalBottomSheetState sheetState) {
        this.loadedState = loadedState;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        // A single frequency leaves nothing to choose. With a size of 1 nothing happens, while a
        // size of 3 opens the sheet.
        if (this.loadedState.getFrequencies().getFrequencyItems().size() > 1) {
            DepositWithdrawBottomSheetKt.openSheet(this.sheetState, this.stateHolder, SheetState.FrequencySelectionSheet.INSTANCE, this.scope, this.eventSink);
        }
        return Unit.INSTANCE;
    }
}
