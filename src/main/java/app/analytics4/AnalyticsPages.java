/*
 * Builds the analytics Page for merchant details in the shop product area, which is read from
 * PageTracking, and keeps it in the static merchantDetails constant for callers.
 */
package app.analytics4;

import app.analytics9.PageTracking;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsPages {
    @NotNull
    public static final Page merchantDetails;

    static {
        ProductArea productArea;
        // The area is kept in a local so that the pages built after it reuse the same value.
        merchantDetails = new Page("merchant_details", productArea = PageTracking.shopArea);
        // These pages are built but not kept.
        new Page("shopping_deal_detail", productArea);
        new Page("eligible_promotions", productArea);
    }
}
