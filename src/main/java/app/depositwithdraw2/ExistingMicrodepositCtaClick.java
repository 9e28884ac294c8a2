/*
 * On click, reads the second CTA value from the accounts drawer's link-with-existing-microdeposit
 * modal in the loaded state. It passes that value to
 * DepositWithdrawBottomSheetKt.handleSheetAction with the event sink, scope, bottom sheet state
 * and state holder. Everything is captured at construction, so a later click still acts on that
 * same loaded state.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Click handler for the second CTA of the "link with existing microdeposit" modal.
 */
public final class ExistingMicrodepositCtaClick implements Function0 {
    public final ModalBottomSheetState sheetState;
    public final DepositWithdrawStateHolder stateHolder;
    public final CoroutineScope scope;
    public final UiEventHandler eventSink;
    public final DepositWithdrawFormPageState.Loaded loadedState;

    public ExistingMicrodepositCtaClick(
            DepositWithdrawStateHolder stateHolder,
            CoroutineScope scope,
            UiEventHandler eventSink,
            DepositWithdrawFormPageState.Loaded loadedState,
            ModalBottomSheetState sheetState) {
        this.loadedState = loadedState;
        this.eventSink = eventSink;
        this.scope = scope;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The last two handleSheetAction arguments are always null from this handler. Only the CTA
        // value changes what the shared handler does.
        DepositWithdrawBottomSheetKt.handleSheetAction(this.loadedState.getAccountsDrawer().getLinkWithExistingMicrodepositModal().getCta2().getValue(), this.eventSink, this.scope, this.sheetState, this.stateHolder, null, null);
        return Unit.INSTANCE;
    }
}
