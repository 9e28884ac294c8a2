/*
 * One action class serves two kinds of caller, chosen by kind. It either runs a captured
 * Function0, or it sends ShopNowButtonClicked through the event relay of a GardaRoOffersPage.
 */
package app.search.ui;

import com.eldarix.incentives.implementation.offers.OffersUiEvent;
import com.eldarix.incentives.implementation.offers.GardaRoOffersPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchCallbackAction implements Function0 {
    /**
     * Its required type depends on kind, so the two values have to be paired correctly at
     * construction.
     */
    public final Object target;
    public final int kind;

    public SwitchCallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a Function0 target; any other kind expects an GardaRoOffersPage. A
        // target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                GardaRoOffersPage page = (GardaRoOffersPage)this.target;
                // The singleton event goes to the page's relay, and invoke returns Unit on both
                // branches.
                page.getEventRelay().accept(OffersUiEvent.ShopNowButtonClicked.INSTANCE);
                return unit;
        }
    }
}
