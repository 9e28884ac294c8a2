/*
 * Function0 callback that, for kind 0, emits NotificationClicked to a CardPage's event queue and,
 * for any other kind, asks a NotificationCenterPage's presenter to load notifications; both paths
 * return Unit.
 */
package app.ui.bindings;

import android.view.ViewGroup;

import app.card.HomeEvent;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardNotifyAction implements Function0 {
    public final ViewGroup tabsPage;
    public final int typeValue;

    public CardNotifyAction(ViewGroup page, int kind) {
        typeValue = kind;
        tabsPage = page;
    }

    @Override
    public final Object invoke() {
        // The page must match the kind, otherwise the cast throws ClassCastException.
        switch (typeValue) {
            case 0:
                ((CardPage) tabsPage).getEventQueue().emit(HomeEvent.NotificationClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((NotificationCenterPage) tabsPage).getPresenter$central().loadNotifications();
                return Unit.INSTANCE;
        }
    }
}
