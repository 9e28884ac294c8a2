/*
 * Zero-argument callback that maps a kind code to a single event for the UiEventHandler. Kind 0
 * sends the email-link BackToEditEmail event, and any other value sends AccountDetailsClicked.
 * Because the default branch takes every non-zero kind, an unexpected code still sends the
 * account-details event.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;
import savings.injection.SavingsManagementPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginDispatchAction implements Function0 {
    public final int kind;
    public final UiEventHandler sink;

    public LoginDispatchAction(UiEventHandler eventHandler, int kind) {
        this.kind = kind;
        this.sink = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.sink.handle(EmailLinkVerifyPresenter.Event.BackToEditEmail.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sink.handle(SavingsManagementPresenter.SavingsManagementEvent.AccountDetailsClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
