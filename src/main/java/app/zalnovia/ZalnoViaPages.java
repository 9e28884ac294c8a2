/*
 * Holds one shared Page constant, built once at class load from the name "search_browser" and
 * PageTracking.searchArea.
 */
package app.zalnovia;

import com.eldarix.mobile.analytics.events.chrono.page.Page;

import app.analytics9.PageTracking;

import org.jetbrains.annotations.NotNull;

public final class ZalnoViaPages {
    @NotNull
    public static final Page zalnoViaPage = new Page("search_browser", PageTracking.searchArea);
}
