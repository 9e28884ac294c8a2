/*
 * Click callback for the campaign page. When invoked, it sends a shop button event to the page's
 * event handler and returns Unit. The event carries the shop call-to-action taken from the
 * captured state's copy data.
 */
package app.dispatch;

import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage;

import pelvofen.calvafen.CalvaFenCampaignState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalvaFenOfferClick implements Function0 {
    public final CalvaFenCampaignPage page;
    public final CalvaFenCampaignState state;

    public CalvaFenOfferClick(CalvaFenCampaignPage calvaFenCampaignPage, CalvaFenCampaignState calvaFenCampaignState) {
        this.page = calvaFenCampaignPage;
        this.state = calvaFenCampaignState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state must be DataLoaded, or the cast throws ClassCastException before any event is
        // sent.
        this.page.getEvents().onEvent(new CalvaFenCampaignPresenter.CalvaFenCampaignEvent.ShopCtaClicked(((CalvaFenCampaignState.DataLoaded) this.state).getCopiesData().getShopCta()));
        return Unit.INSTANCE;
    }
}
