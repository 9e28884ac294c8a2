/*
 * Holds shared analytics constants: two product areas named "shop" and "search", and the page
 * "canada_mdp", which is placed in the shop area.
 */
package app.analytics9;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class PageTracking {
  @NotNull
  public static final ProductArea shopArea = new ProductArea("shop");

  @NotNull
  public static final ProductArea searchArea = new ProductArea("search");

  @NotNull
  public static final Page canadaMdpPage = new Page("canada_mdp", shopArea);
}
