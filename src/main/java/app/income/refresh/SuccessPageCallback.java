/*
 * A zero-argument callback with five bodies selected by kind: creating the success page's
 * presenter from its events, reading a LazyListState value, running a wrapped Function0, sending a
 * close-button event, or deciding whether AI search applies to an in-app browser.
 */
package app.income.refresh;

import app.browser.PageName;
import com.eldarix.browser.implementation.InAppBrowserPresenter;
import com.eldarix.incentives.implementation.PageEvent;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPage;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import search.AiSearchFeature;

import events.UiEventHandler;

public final class SuccessPageCallback implements Function0 {
    // Selects which callback body invoke() runs.
    public final int kind;
    public final Object owner;

    public SuccessPageCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner's type depends on kind: 0 IncomeRefreshSuccessPage, 1 LazyListState, 2 Function0, 3
        // UiEventHandler, otherwise InAppBrowserPresenter. A mismatched pairing throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                IncomeRefreshSuccessPage incomeRefreshSuccessPage = (IncomeRefreshSuccessPage) this.owner;
                // The page passes its own event stream to the presenter factory, which pairs the
                // new presenter with that page.
                return incomeRefreshSuccessPage.presenterFactory.create(incomeRefreshSuccessPage.getEvents());
            case 1:
                return ((LazyListState) this.owner).h();
            case 2:
                ((Function0) this.owner).invoke();
                return Unit.INSTANCE;
            case 3:
                ((UiEventHandler) this.owner).onEvent(PageEvent.CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                InAppBrowserPresenter inAppBrowserPresenter = (InAppBrowserPresenter) this.owner;
                // This yields true only when the browser path's source is AI_SEARCH or
                // EXTERNAL_SEARCH and the AiSearchFeature experiment is enabled, with false as the
                // default given to isEnabled. Any other source returns false without consulting
                // experiments.
                return Boolean.valueOf(inAppBrowserPresenter.getPath().source.getValue() == PageName.AI_SEARCH || inAppBrowserPresenter.getPath().source.getValue() == PageName.EXTERNAL_SEARCH ? inAppBrowserPresenter.experiments.isEnabled(AiSearchFeature.INSTANCE, false) : false);
        }
    }
}
