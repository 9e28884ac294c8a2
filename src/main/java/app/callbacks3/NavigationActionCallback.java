/*
 * No-argument callback that sends one fixed event to a captured handler. Kind 0 sends the close
 * click of the direct deposit presenter, and every other kind sends the event that starts the
 * unfreeze flow.
 */
package app.callbacks3;

import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionCallback implements Function0 {
    public final int kind;
    public final UiEventHandler handler;

    public NavigationActionCallback(UiEventHandler uiEventHandler, int kind) {
        this.kind = kind;
        this.handler = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // kind comes straight from the caller, so any value other than 0, negative values
        // included, picks the unfreeze event.
        switch (this.kind) {
            case 0:
                this.handler.onEvent(DirectDepositPresenter.UiEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.onEvent(ExperianUnfreezePresenter.Event.InitializeUnfreeze.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
