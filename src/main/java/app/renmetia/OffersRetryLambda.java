/*
 * Callback bound to one GardaRoOffersPage: invoking it sends TryAgainButtonClicked through the
 * page's event relay and returns Unit, fitting a Kotlin no-argument function slot.
 */
package app.renmetia;

import com.eldarix.incentives.implementation.offers.OffersUiEvent;
import com.eldarix.incentives.implementation.offers.GardaRoOffersPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffersRetryLambda implements Function0 {
    public final GardaRoOffersPage page;

    public OffersRetryLambda(GardaRoOffersPage gardaRoOffersPage) {
        this.page = gardaRoOffersPage;
    }

    @Override
    public final Object invoke() {
        page.getEventRelay().accept(OffersUiEvent.TryAgainButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
