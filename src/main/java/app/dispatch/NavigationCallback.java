/*
 * Groups three callbacks, chosen by the variant number given at construction. Variants 0 and 1
 * send a close event or a card education event and return Unit. Any other variant builds a
 * presenter for the Canada browser page.
 */
package app.dispatch;

import events.UiEventHandler;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationCallback implements Function0 {
    public final int variant;
    public final Object callback;

    public NavigationCallback(Object callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object callback = this.callback;
        switch (variant) {
            case 0:
                ((CalvaFenCampaignPage) callback).getEvents().onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((UiEventHandler) callback).onEvent(CardManagementUiEvent.CardEduClicked.INSTANCE);
                return Unit.INSTANCE;
            // Passes the page's own path to its presenter factory and returns the presenter that
            // results, not Unit.
            default:
                BrowserCanadaPage browserCanadaPage = (BrowserCanadaPage) callback;
                return browserCanadaPage.getPresenterFactory().create(browserCanadaPage.getPath());
        }
    }
}
