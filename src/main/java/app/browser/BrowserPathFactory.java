/*
 * Declares how a BrowserPath is built from browser info, optional marketplace metadata, an
 * optional string, an optional shop origin and three flags. It also carries a static helper that
 * fills omitted arguments with defaults chosen by a bit mask.
 */
package app.browser;

import app.feed.action.ShopOriginInfo;

import com.eldarix.browser.implementation.BrowserPath;
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paths.PageOptions;

public interface BrowserPathFactory {

  final class BrowserPathDefaults {
    // Each set bit in mask replaces the matching argument with its default value.
    public static PageOptions createBrowserPath$default(
        BrowserPathFactory browserPathFactory,
        BrowserInfo browserInfo,
        MarketplaceEntityMetadata marketplaceEntityMetadata,
        ShopOriginInfo shopOriginInfo,
        boolean firstFlag,
        boolean secondFlag,
        boolean thirdFlag,
        int mask) {
      // Mask bits 1, 8, 16, 32 and 64 select the defaults null, null, false, false and true, and
      // the string argument is always passed as null. For example, mask 9 (1 | 8) passes null
      // metadata and a null shop origin but keeps the three flags as given.
      return browserPathFactory.createBrowserPath(
          (mask & 1) != 0 ? null : marketplaceEntityMetadata,
          browserInfo,
          null,
          (mask & 8) != 0 ? null : shopOriginInfo,
          (mask & 16) != 0 ? false : firstFlag,
          (mask & 32) != 0 ? false : secondFlag,
          (mask & 64) != 0 ? true : thirdFlag);
    }
  }

  @NotNull
  BrowserPath createBrowserPath(
      @Nullable MarketplaceEntityMetadata marketplaceEntityMetadata,
      @NotNull BrowserInfo browserInfo,
      @Nullable String str,
      @Nullable ShopOriginInfo shopOriginInfo,
      boolean firstFlag,
      boolean secondFlag,
      boolean thirdFlag);
}
