/*
 * On click, passes the accounts drawer's link-new-account CTA value to
 * DepositWithdrawBottomSheetKt.handleSheetAction. It then sends LinkNewBankAccount to the same
 * event sink. Anything handleSheetAction sends before it returns therefore reaches the sink ahead
 * of the link event.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Click handler for the "link new account" CTA: runs its sheet action, then reports the link event.
 */
public final class NewAccountCtaClick implements Function0 {
    public final ModalBottomSheetState $sheetState;
    public final DepositWithdrawStateHolder $stateHolder;
    public final CoroutineScope $scope;
    public final UiEventHandler $eventSink;
    public final DepositWithdrawFormPageState.Loaded $loadedState;

    public NewAccountCtaClick(
            DepositWithdrawStateHolder stateHolder,
            CoroutineScope scope,
            UiEventHandler eventSink,
            DepositWithdrawFormPageState.Loaded loadedState,
            ModalBottomSheetState sheetState) {
        this.$loadedState = loadedState;
        this.$eventSink = eventSink;
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The final two handleSheetAction arguments are null from this handler. The CTA value is
        // read from the loaded state captured at construction.
        DepositWithdrawBottomSheetKt.handleSheetAction(this.$loadedState.getAccountsDrawer().getLinkNewAccountCta().getValue(), this.$eventSink, this.$scope, this.$sheetState, this.$stateHolder, null, null);
        this.$eventSink.onEvent(DepositWithdrawFormPresenter.UiEvent.LinkNewBankAccount.INSTANCE);
        return Unit.INSTANCE;
    }
}
