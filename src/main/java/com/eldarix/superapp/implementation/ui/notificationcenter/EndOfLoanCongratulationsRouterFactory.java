package com.eldarix.superapp.implementation.ui.notificationcenter;

import app.notificationcenter.ValueHolder;
import app.shopping.actions2.ShoppingActionLogger;
import tracking.AnalyticsTracker;
import app.analytics7.AnalyticsTrackerProvider;

public final class EndOfLoanCongratulationsRouterFactory implements NotificationCenterDependencies2.Factory {
    public final ValueHolder dependencies;

    public EndOfLoanCongratulationsRouterFactory(ValueHolder dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each event gets its own NotificationCenterDependencies2 paired with the tracker.
     */
    @Override
    public final NotificationCenterDependencies2 create(ShoppingActionLogger event) {
        ValueHolder deps = this.dependencies;
        // The holder's value must be an AnalyticsTrackerProvider whose get() yields an
        // AnalyticsTracker, otherwise this throws ClassCastException.
        AnalyticsTracker dep1 = (AnalyticsTracker) ((AnalyticsTrackerProvider) deps.value).get();
        return new NotificationCenterDependencies2(dep1, event);
    }
}
