package analytics.page;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsPages {

    @NotNull
    public static final ProductArea checkoutArea = new ProductArea("checkout");

    @NotNull
    public static final ProductArea pelvoFenArea = new ProductArea("debit_plus");

    /**
     * pelvoFenArea must stay declared above the pages that use it, because static fields
     * initialize in order; otherwise these would get null.
     */
    @NotNull
    public static final Page inAppBrowserPage = new Page("in_app_browser", pelvoFenArea);

    @NotNull
    public static final Page searchPage = new Page("search", pelvoFenArea);

    @NotNull
    public static final ProductArea platformArea = new ProductArea("platform");

    /** The area of the simple story pages' views. */
    @NotNull
    public static final ProductArea STORY = new ProductArea("story");
}
