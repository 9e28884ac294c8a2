/*
 * Injected factory that turns a ShoppingActionLogger into a ShopSectionsModel, resolving the
 * AnalyticsTracker from its ValueHolder on every create call.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter;

import app.notificationcenter.ValueHolder;
import app.shopping.actions2.ShoppingActionLogger;
import app.analytics7.AnalyticsTracker;
import app.analytics7.AnalyticsTrackerProvider;

public final class EndOfLoanCongratulationsRouterFactory implements app.loans.ui3.ShopSectionsModel.Factory {
    public final ValueHolder dependencies;

    public EndOfLoanCongratulationsRouterFactory(ValueHolder dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each event gets its own ShopSectionsModel paired with the tracker.
     */
    @Override
    public final app.loans.ui3.ShopSectionsModel create(ShoppingActionLogger event) {
        ValueHolder deps = this.dependencies;
        // value is cast to AnalyticsTrackerProvider and its get() result to AnalyticsTracker;
        // either cast throws ClassCastException if the holder carries another type.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((AnalyticsTrackerProvider) deps.value).get();
        return new app.loans.ui3.ShopSectionsModel(analyticsTracker, event);
    }
}
