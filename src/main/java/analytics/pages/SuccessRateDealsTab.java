/*
 * A single shared instance that reports one fixed standard name, "success_rate_deals_tab", through
 * the StandardNamed interface.
 */
package analytics.pages;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateDealsTab implements StandardNamed {
    @NotNull
    public static final SuccessRateDealsTab INSTANCE = new SuccessRateDealsTab();

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_deals_tab";
    }
}
