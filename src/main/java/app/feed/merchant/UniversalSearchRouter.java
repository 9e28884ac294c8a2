package app.feed.merchant;

import app.browser.PageName;
import paths.PageOptions;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;
import com.eldarix.search.implementation.universalsearch.UniversalSearchPath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * pageName and installmentInfo are required, while productArea may be null.
 */
public interface UniversalSearchRouter {
    @NotNull
    UniversalSearchPath buildUniversalSearchPath(@NotNull InstallmentInfo installmentInfo, @NotNull PageName pageName, @Nullable ProductArea productArea);

    final class Defaults {
        // Bit 2 of the mask selects the default page name; the product area is always null.
        public static PageOptions buildUniversalSearchPathWithDefaults$default(UniversalSearchRouter universalSearchRouter, InstallmentInfo installmentInfo, PageName pageName, int i) {
            // Only this bit is tested, and any other bits in the mask are ignored. A
            // caller-supplied pageName is kept when the bit is clear.
            if ((i & 2) != 0) {
                pageName = PageName.UNIVERSAL_SEARCH;
            }
            // The result is typed as PageOptions, so callers see only the supertype.
            return universalSearchRouter.buildUniversalSearchPath(installmentInfo, pageName, null);
        }
    }
}
