/*
 * Singleton StandardNamed key for the manage page v3 perceived-latency metric, the metric that
 * ReportLatencyAction begins tracking. Every instance equals every other and returns the same
 * constant hash, so it works as a stable map key; toString gives a short label.
 */
package app.loans;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManageV3TabLoadTimeMetric implements StandardNamed {
    @NotNull
    public static final String STANDARD_NAME = "manage_page_v3_perceived_latency";

    @NotNull
    public static final ManageV3TabLoadTimeMetric INSTANCE = new ManageV3TabLoadTimeMetric();

    @Override
    public final boolean equals(@Nullable Object other) {
        return (this == other) ? true : ((other instanceof ManageV3TabLoadTimeMetric));
    }

    @Override
    @NotNull
    public final String getStandardName() {
        return STANDARD_NAME;
    }

    @Override
    public final int hashCode() {
        return -1882199718;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ManageV3TabLoadTime";
    }
}
