/*
 * Defines the shared analytics product area and page for the messaging feature, both created once
 * when the class loads.
 */
package app.analytics.eliza;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class ElizaMessagingAnalytics {

    @NotNull
    public static final ProductArea elizaProductArea;

    @NotNull
    public static final Page elizaPage;

    static {
        ProductArea productArea = new ProductArea("eliza_sf_messaging");
        elizaProductArea = productArea;
        // The page reuses the same ProductArea instance and carries the same name string as the
        // area.
        elizaPage = new Page("eliza_sf_messaging", productArea);
    }
}
