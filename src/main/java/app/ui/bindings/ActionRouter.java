/*
 * Function0 callback whose int kind, fixed at construction, picks one of four actions on the held
 * ViewGroup, which must be the page type that kind expects. Kinds 0, 1 and 2 act on a CardPage,
 * NotificationCenterPage and SyroRenDetailsPage; every other kind emits CloseButtonClicked to a
 * GardaRoOffersPage.
 */
package app.ui.bindings;

import kotlinx.coroutines.BuildersKt;

import app.card.CardInfoLoader2;
import app.card.CardTabPresenter;

import android.view.ViewGroup;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPage;
import com.eldarix.incentives.implementation.offers.OffersUiEvent;
import com.eldarix.incentives.implementation.offers.GardaRoOffersPage;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRouter implements Function0 {
    public final int dateTime;
    public final ViewGroup builder;

    public ActionRouter(ViewGroup payload, int kind) {
        dateTime = kind;
        builder = payload;
    }

    @Override
    public final Object invoke() {
        // A page of the wrong type for its kind fails with ClassCastException at the cast; kinds 1
        // and 2 return the created presenter rather than Unit.
        switch (dateTime) {
            case 0:
                CardTabPresenter presenter = CardPage.presenterOf((CardPage) builder);
                CardInfoLoader2 loader = new CardInfoLoader2(presenter, null, true);
                // Starts the loader in the presenter's scope; the mask 3 makes launch$default use
                // its defaults for the two null arguments.
                BuildersKt.launch$default(presenter.getScope(), null, null, loader, 3, null);
                return Unit.INSTANCE;

            case 1:
                return NotificationCenterPage.createPresenter((NotificationCenterPage) builder);

            case 2:
                SyroRenDetailsPage detailsPage = (SyroRenDetailsPage) builder;
                return detailsPage.presenterFactory.create(detailsPage.notificationCenter);

            default:
                ((GardaRoOffersPage) builder).eventRelay.emit(OffersUiEvent.CloseButtonClicked.instance);
                return Unit.INSTANCE;
        }
    }
}
