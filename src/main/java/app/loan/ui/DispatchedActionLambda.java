/*
 * Click callback that forwards an event to the captured UiEventHandler, with kind choosing which
 * event. Kind 0 sends the shared CardManagementClicked instance, and every other value sends a
 * ToggleRefreshAutopayTooltip event.
 */
package app.loan.ui;

import app.card.HomeEvent;
import events.UiEventHandler;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchedActionLambda implements Function0 {
    public final int kind;
    public final UiEventHandler eventHandler;

    public DispatchedActionLambda(UiEventHandler eventHandler, int kind) {
        this.kind = kind;
        this.eventHandler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeEvent.CardManagementClicked event = HomeEvent.CardManagementClicked.INSTANCE;
                this.eventHandler.onEvent(event);
                return Unit.INSTANCE;
            default:
                // A new event is built on each call with true as its flag. Any kind other than 0,
                // for example 1 or -1, reaches this branch.
                ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ToggleRefreshAutopayTooltip tooltipEvent = new ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ToggleRefreshAutopayTooltip(true);
                this.eventHandler.onEvent(tooltipEvent);
                return Unit.INSTANCE;
        }
    }
}
