/*
 * Zero-argument callback that sends fixed events to a UiEventHandler, choosing them by the kind
 * code set at construction. Kind 0 sends two edit-email events in a row. Any other kind sends a
 * single learn-more click event.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.EditEmailPagePresenter;
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentFlowAction implements Function0 {
    public final int kind;
    public final UiEventHandler dispatcher;

    public ConsentFlowAction(UiEventHandler eventHandler, int kind) {
        this.kind = kind;
        this.dispatcher = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // ClearError is sent before Submit, so the handler receives the error reset ahead
                // of the new submission.
                this.dispatcher.handle(EditEmailPagePresenter.EditEmailEvent.ClearError.INSTANCE);
                this.dispatcher.handle(EditEmailPagePresenter.EditEmailEvent.Submit.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.dispatcher.handle(IntroToMoneyViewModel.IntroToMoneyEvent.LearnMoreClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
