/*
 * Singleton StandardNamed key for the manage page v3 success-rate metric. equals accepts any
 * instance of the class and hashCode is a fixed constant, so a stray second instance still matches
 * INSTANCE in maps and sets.
 */
package app.loans;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManageV3SuccessRateMetric implements StandardNamed {
    @NotNull
    public static final String STANDARD_NAME = "success_rate_manage_page_v3";

    @NotNull
    public static final ManageV3SuccessRateMetric INSTANCE = new ManageV3SuccessRateMetric();

    @Override
    public final boolean equals(@Nullable Object other) {
        return (this == other) ? true : ((other instanceof ManageV3SuccessRateMetric));
    }

    @Override
    @NotNull
    public final String getStandardName() {
        return STANDARD_NAME;
    }

    @Override
    public final int hashCode() {
        return 145934677;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ManageV3SuccessRate";
    }
}
