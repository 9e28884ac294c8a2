package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Click handler that launches {@link FrequencyActionCoroutine} in the form's coroutine scope.
 */
public final class LaunchDepositAction implements Function0 {
    public final ModalBottomSheetState sheetState;
    public final DepositWithdrawStateHolder stateHolder;
    public final CoroutineScope scope;
    public final UiEventHandler eventSink;
    public final DepositWithdrawFormPageState.Loaded loadedState;

    public LaunchDepositAction(
            DepositWithdrawStateHolder stateHolder,
            CoroutineScope scope,
            UiEventHandler eventSink,
            DepositWithdrawFormPageState.Loaded loadedState,
            ModalBottomSheetState sheetState) {
        this.scope = scope;
        this.loadedState = loadedState;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        // Each click starts a separate coroutine with the state captured at construction.
        // The context and start are the defaults that launch$default would fill in.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FrequencyActionCoroutine(this.loadedState, this.sheetState, this.stateHolder, this.scope, this.eventSink));
        return Unit.INSTANCE;
    }
}
