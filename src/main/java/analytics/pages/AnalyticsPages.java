/*
 * Defines three shared analytics page descriptors: shop, editorial details and deals. The static
 * initializer builds each one once, and all three are tagged with the same product area read from
 * PageTracking.
 */
package analytics.pages;

import app.analytics9.PageTracking;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsPages {
    @NotNull
    public static final Page dealsPage;
    @NotNull
    public static final Page editorialDetailsPage;
    @NotNull
    public static final Page shopPage;

    static {
        // The area is read once, so all three pages share this one value.
        ProductArea shopArea = PageTracking.shopArea;
        shopPage = new Page("shop", shopArea);
        editorialDetailsPage = new Page("editorial_details", shopArea);
        dealsPage = new Page("Deals", shopArea);
    }
}
