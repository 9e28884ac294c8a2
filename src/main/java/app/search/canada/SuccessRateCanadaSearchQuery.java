/*
 * Singleton StandardNamed whose standard name is the fixed string
 * success_rate_canada_search_query, returned unchanged on every call.
 */
package app.search.canada;

import org.jetbrains.annotations.NotNull;

import analytics.events5.StandardNamed;

public final class SuccessRateCanadaSearchQuery implements StandardNamed {
    @NotNull
    public static final SuccessRateCanadaSearchQuery instance = new SuccessRateCanadaSearchQuery();

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_canada_search_query";
    }
}
