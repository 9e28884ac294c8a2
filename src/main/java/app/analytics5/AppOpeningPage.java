/*
 * Holds one shared analytics Page constant named "app_opening" and placed in the "platform"
 * product area.
 */
package app.analytics5;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class AppOpeningPage {

    @NotNull
    public static final Page appOpeningPage = new Page("app_opening", new ProductArea("platform"));
}
