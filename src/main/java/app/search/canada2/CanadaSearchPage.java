/*
 * Defines one shared analytics Page named canada_search, grouped under PageTracking.shopArea.
 */
package app.search.canada2;

import app.analytics9.PageTracking;

import com.eldarix.mobile.analytics.events.chrono.page.Page;

import org.jetbrains.annotations.NotNull;

public final class CanadaSearchPage {
    @NotNull
    public static final Page PAGE = new Page("canada_search", PageTracking.shopArea);
}
