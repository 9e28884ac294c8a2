/*
 * No-argument callback that sends one fixed event to a captured handler. Kind 0 sends the
 * generate-form click of the account details presenter, and any other kind sends the back press of
 * savings management.
 */
package app.callbacks3;

import savings.injection.SavingsManagementPresenter;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusActionCallback implements Function0 {
    public final int kind;
    public final UiEventHandler handler;

    public StatusActionCallback(UiEventHandler uiEventHandler, int kind) {
        this.kind = kind;
        this.handler = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched; every other value falls through to the back-press branch.
        switch (this.kind) {
            case 0:
                this.handler.onEvent(DirectDepositAccountDetailsPresenter.Event.GenerateFormClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.onEvent(SavingsManagementPresenter.SavingsManagementEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
