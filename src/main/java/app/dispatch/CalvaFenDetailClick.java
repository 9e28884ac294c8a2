/*
 * Click callback for the campaign page. When invoked, it sends a page-seen event holding the run
 * id and incentive name, both read from the captured loaded state, to the page's event handler. It
 * then returns Unit.
 */
package app.dispatch;

import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage;

import pelvofen.calvafen.CalvaFenCampaignState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalvaFenDetailClick implements Function0 {
    public final CalvaFenCampaignPage page;
    public final CalvaFenCampaignState state;

    public CalvaFenDetailClick(CalvaFenCampaignPage calvaFenCampaignPage, CalvaFenCampaignState calvaFenCampaignState) {
        this.page = calvaFenCampaignPage;
        this.state = calvaFenCampaignState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast requires the captured state to be DataLoaded; any other state throws
        // ClassCastException when invoked.
        CalvaFenCampaignState.DataLoaded dataLoaded = (CalvaFenCampaignState.DataLoaded) this.state;
        this.page.getEvents().onEvent(new CalvaFenCampaignPresenter.CalvaFenCampaignEvent.CalvafenCampaignPageSeen(dataLoaded.getTulipRunId(), dataLoaded.getTulipIncentiveName()));
        return Unit.INSTANCE;
    }
}
