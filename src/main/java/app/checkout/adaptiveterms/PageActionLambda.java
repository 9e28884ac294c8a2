/*
 * On click, sends a SelectedRewardsTooltipClicked event, carrying the captured selection's
 * tooltip, to the captured handler.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;
import com.eldarix.checkout.implementation.compose.pages.RewardsSelected;

public final class PageActionLambda implements Function0 {
    public final UiEventHandler onAction;
    public final RewardsSelected page;

    public PageActionLambda(UiEventHandler handler, RewardsSelected selection) {
        this.onAction = handler;
        this.page = selection;
    }

    @Override // Function0
	public final Object invoke() {
        // The reward amount and its tooltip are read at click time, not at construction.
        onAction.handle(new ReviewAndPaymentPresenter.ReviewAndPaymentEvent.SelectedRewardsTooltipClicked(page.getRewardAmount().getTooltip()));
        return Unit.INSTANCE;
    }
}
