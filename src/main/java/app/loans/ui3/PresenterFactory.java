/*
 * Implements ComposableScreens.Factory by building a new ComposableScreens on every create call,
 * pulling the tracker from the holder's provider each time and passing the given
 * ShoppingActionLogger through.
 */
package app.loans.ui3;

import app.analytics7.AnalyticsTracker;
import app.shopping.actions2.ShoppingActionLogger;

public final class PresenterFactory implements ComposableScreens.Factory {
    public final ServiceHolder holder;

    public PresenterFactory(ServiceHolder serviceHolder) {
        this.holder = serviceHolder;
    }

    @Override // app.loans.ui3.ComposableScreens.Factory
    public final ComposableScreens create(ShoppingActionLogger shoppingActionLogger) {
        // The provider result is cast to AnalyticsTracker, so a different type fails here with
        // ClassCastException.
        return new ComposableScreens((AnalyticsTracker) this.holder.service.get(), shoppingActionLogger);
    }
}
