/*
 * Supplies one fixed standard event name through the StandardNamed interface, and exposes a single
 * shared INSTANCE so callers need not construct their own.
 */
package app.analytics.search;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SearchSuccessRateName implements StandardNamed {

    @NotNull
    public static final SearchSuccessRateName INSTANCE = new SearchSuccessRateName();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public final String getStandardName() {
        return "success_rate_universal_search_query";
    }
}
