/*
 * Sends one of two singleton events to the stored handler when invoked and returns Unit. Selector
 * 0 sends the virtual-card close click, and any other value sends the help-popup visit click.
 */
package app.callbacks;

import app.card.HomeEvent;
import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationEventAction implements Function0 {
    public final int $r8$classId;
    public final UiEventHandler eventHandler;

    public NavigationEventAction(UiEventHandler uiEventHandler, int n) {
        this.$r8$classId = n;
        this.eventHandler = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            default: {
                HomeEvent.HelpPopupVisitClicked helpPopupVisitClicked = HomeEvent.HelpPopupVisitClicked.INSTANCE;
                this.eventHandler.onEvent(helpPopupVisitClicked);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control leaves the switch and runs the close-click dispatch
            // below. Every other value returns from the default branch first.
            case 0: 
        }
        GooglePayPresenter.ViewAction.VcnCloseButtonClicked vcnCloseButtonClicked = GooglePayPresenter.ViewAction.VcnCloseButtonClicked.INSTANCE;
        this.eventHandler.onEvent(vcnCloseButtonClicked);
        return Unit.INSTANCE;
    }
}
