/*
 * Chooses by variant between reporting a dialog as shown and dispatching a browser action. Variant
 * 0 sends a DialogEvent.Shown carrying a loan-details bottom sheet's impression name. Any other
 * variant hands a BrowserPageEvent to BrowserPage.dispatchBrowserAction.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CardBannerState;
import app.pelvofen.state.CardState;
import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.browser.implementation.BrowserPageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

public final class NavigationAction2 implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public NavigationAction2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The card state must be CardLoadedDefault and its bottom sheet a
                // LoanDetailsSheet, or a ClassCastException is thrown. A null sheet passes the
                // cast and then throws NullPointerException.
                HomeEvent.DialogEvent.Shown shown = new HomeEvent.DialogEvent.Shown(((CardBannerState.BottomSheetInfo.LoanDetailsSheet) ((CardState.CardLoadedDefault) (CardState) this.second).bottomSheet).impressionName);
                ((UiEventHandler) this.first).handle(shown);
                return Unit.INSTANCE;
            default:
                ((BrowserPage) this.first).dispatchBrowserAction((BrowserPageEvent) this.second);
                return Unit.INSTANCE;
        }
    }
}
