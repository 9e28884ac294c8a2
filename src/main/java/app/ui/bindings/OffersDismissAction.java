/*
 * Function0 callback whose kind picks one of three actions on the held ViewGroup: kind 0 opens the
 * card tab from a CardPage, kind 1 reloads a NotificationCenterPage presenter's data, and any
 * other kind emits TryAgainButtonClicked to a GardaRoOffersPage. Each path returns Unit.
 */
package app.ui.bindings;

import android.view.ViewGroup;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;
import com.eldarix.incentives.implementation.offers.OffersUiEvent;
import com.eldarix.incentives.implementation.offers.GardaRoOffersPage;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPage;

import hometabs.HomeTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tabnav.TabNavigator;

public final class OffersDismissAction implements Function0 {
    public final int prompt;
    public final ViewGroup value;

    public OffersDismissAction(ViewGroup view, int kind) {
        prompt = kind;
        value = view;
    }

    @Override
    public final Object invoke() {
        // The ViewGroup must be the type its kind expects, or the cast throws ClassCastException.
        switch (prompt) {
            case 0:
                HomeTab tab = HomeTab.CARD_TAB;
                TabNavigator.Actions.openTab((CardPage) value, tab);
                return Unit.INSTANCE;
            case 1:
                NotificationCenterPage.presenterOf((NotificationCenterPage) value).loadData();
                return Unit.INSTANCE;
            default:
                ((GardaRoOffersPage) value).eventRelay.emit(OffersUiEvent.TryAgainButtonClicked.instance);
                return Unit.INSTANCE;
        }
    }
}
