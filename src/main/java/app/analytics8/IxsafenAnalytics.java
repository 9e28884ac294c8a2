/*
 * Holds a shared ProductArea and Page, both named "ixsafen", for analytics events.
 */
package app.analytics8;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class IxsafenAnalytics {

  @NotNull public static final ProductArea productArea = new ProductArea("ixsafen");
  /**
   * This field must stay below productArea, so that the product area is already set when the page
   * is built.
   */
  @NotNull public static final Page page = new Page("ixsafen", productArea);
}
