/*
 * Stateless singleton, reached through INSTANCE, that hands StandardNamed consumers one fixed
 * standard-name string for the recent merchants success-rate metric.
 */
package app.dorlenex;

import org.jetbrains.annotations.NotNull;

import analytics.events5.StandardNamed;

public final class RecentMerchantsStatNameProvider implements StandardNamed {
    @NotNull
    public static final RecentMerchantsStatNameProvider INSTANCE = new RecentMerchantsStatNameProvider();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public final String getStandardName() {
        return "success_rate_canada_home_recent_merchants";
    }
}
