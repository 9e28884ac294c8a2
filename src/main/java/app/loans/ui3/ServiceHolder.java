/*
 * Wraps one AnalyticsTrackerProvider in a final field, which PresenterFactory reads through
 * holder.service.
 */
package app.loans.ui3;

import app.analytics7.AnalyticsTrackerProvider;

public final class ServiceHolder {
    public final AnalyticsTrackerProvider service;

    public ServiceHolder(AnalyticsTrackerProvider analyticsTrackerProvider) {
        this.service = analyticsTrackerProvider;
    }
}
