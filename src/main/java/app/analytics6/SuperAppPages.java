/*
 * Holds shared analytics page and area constants; the super-app area is created first so that the
 * home page and the income-update page can reference it.
 */
package app.analytics6;

import analytics.page.AnalyticsPages;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class SuperAppPages {
    @NotNull
    public static final ProductArea superAppArea = new ProductArea("super_app");
    @NotNull
    public static final Page superAppHomePage = new Page("super_app_home", superAppArea);
    @NotNull
    public static final Page    mileZaPage;
    @NotNull
    public static final Page cardTabPage;

    static {
        // The card tab page belongs to an area defined elsewhere, not to the super-app area.
        cardTabPage = new Page("card_tab", AnalyticsPages.pelvoFenArea);
        mileZaPage = new Page("purchasing_power_update_income", superAppArea);
    }
}
