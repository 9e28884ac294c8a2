/*
 * One shared, stateless INSTANCE stands for this event, and getStandardName always returns the
 * same fixed string, so every use reports under one name.
 */
package app.merchant.ui2;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics: Canada merchant details page mark visited.
 */
public final class CanadaMerchantDetailsVisitedEvent implements StandardNamed {

    @NotNull
    public static final CanadaMerchantDetailsVisitedEvent INSTANCE = new CanadaMerchantDetailsVisitedEvent();

    @Override // StandardNamed
    @NotNull
    public final String getStandardName() {
        return "success_rate_canada_merchant_details_page_mark_visited";
    }
}
