/*
 * Turns a captured target into a click callback. Variant 0 sends the singleton
 * CardManagementClicked home event, and variant 1 sends the singleton HelpButtonClicked event of
 * the review-and-payment screen. Other variants restart a page's flow through
 * FlowHost.FlowHostUtil.restartFlow. Each branch returns Unit.INSTANCE.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.ui.FlowHost;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2Page;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

/**
 * Variants 0 and 1 expect a UiEventHandler target; anything else expects a
 * MileZaEduV2Page. A mismatch throws ClassCastException.
 */
public final class ClickActionLambda implements Function0 {
    public final int variant;
    public final Object target;

    public ClickActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant value other than 0 and 1, negatives included, falls through to the page
        // branch.
        switch (this.variant) {
            case 0:
                HomeEvent.CardManagementClicked cardManagementClicked = HomeEvent.CardManagementClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(cardManagementClicked);
                return Unit.INSTANCE;
            case 1:
                ReviewAndPaymentPresenter.ReviewAndPaymentEvent.HelpButtonClicked helpButtonClicked = ReviewAndPaymentPresenter.ReviewAndPaymentEvent.HelpButtonClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(helpButtonClicked);
                return Unit.INSTANCE;
            default:
                MileZaEduV2Page mileZaEduV2Page = (MileZaEduV2Page) this.target;
                // getClass() throws NullPointerException on a null target, so a missing page fails
                // here before restartFlow is reached.
                mileZaEduV2Page.getClass();
                FlowHost.FlowHostUtil.restartFlow(mileZaEduV2Page);
                return Unit.INSTANCE;
        }
    }
}
