/*
 * Zero-argument callback that sends one fixed event to the UiEventHandler, picked by the kind
 * code. Kind 0 sends the edit-email GoBack event, and every other kind sends the
 * savings-management ATM access click. Both branches return Unit.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.EditEmailPagePresenter;
import savings.injection.SavingsManagementPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginCompleteAction implements Function0 {
    public final int kind;
    public final UiEventHandler dispatcher;

    public LoginCompleteAction(UiEventHandler eventHandler, int kind) {
        this.kind = kind;
        this.dispatcher = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dispatcher.handle(EditEmailPagePresenter.EditEmailEvent.GoBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.dispatcher.handle(SavingsManagementPresenter.SavingsManagementEvent.AtmAccessClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
