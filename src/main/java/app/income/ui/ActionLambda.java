/*
 * A no-argument callback that sends one fixed event to a UiEventHandler each time it runs and
 * always returns Unit; the switchId given to the constructor picks which event.
 */
package app.income.ui;

import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPresenter;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int switchId;
    public final UiEventHandler onEvent;

    public ActionLambda(UiEventHandler uiEventHandler, int switchId) {
        this.switchId = switchId;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends the guarantee-declined close event, and every other id, for example 1 or -5,
        // sends the back-button event of the recent pending transactions screen.
        switch (this.switchId) {
            case 0:
                this.onEvent.dispatch(GuaranteeDeclinedPresenter.Event.GuaranteeDeclinedCloseClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.dispatch(RecentPendingTransactionsPresenter.RecentPendingTransactionsEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
