/*
 * Turns a selector number, fixed when the object is built, into one of three singleton UI events.
 * When invoked as a no-argument Kotlin function, it sends that event to the stored event handler
 * and always returns Unit.
 */
package app.callbacks;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter;

import app.card.HomeEvent;
import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSelectionEventAction implements Function0 {
    /**
     * Picks the event in invoke. A value of 1 sends the help-center sheet dismissal, 0 sends the
     * FAQ button click, and any other value sends the back click.
     */
    public final int $r8$classId;
    public final UiEventHandler eventHandler;

    public AccountSelectionEventAction(UiEventHandler uiEventHandler, int n) {
        this.$r8$classId = n;
        this.eventHandler = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            default: {
                AccountSelectionRouter.AccountSelectionRouterView.BackClick backClicked = AccountSelectionRouter.AccountSelectionRouterView.BackClick.INSTANCE;
                this.eventHandler.onEvent(backClicked);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeEvent.HelpCenterBottomSheetDismissed helpCenterBottomSheetDismissed = HomeEvent.HelpCenterBottomSheetDismissed.INSTANCE;
                this.eventHandler.onEvent(helpCenterBottomSheetDismissed);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control leaves the switch and reaches the FAQ-click dispatch
            // below. The default branch and case 1 return before reaching it.
            case 0: 
        }
        GooglePayPresenter.ViewAction.ShowFaqButtonClicked showFaqButtonClicked = GooglePayPresenter.ViewAction.ShowFaqButtonClicked.INSTANCE;
        this.eventHandler.onEvent(showFaqButtonClicked);
        return Unit.INSTANCE;
    }
}
