/*
 * Contract for building a merchant details path from a string, a shop origin and optional extras,
 * plus a static helper that applies defaults by bitmask. In the helper, a set bit nulls a nullable
 * argument or clears a boolean flag. Unset bits pass the argument through, and both flags default
 * to true.
 */
package app.merchant;

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;
import com.eldarix.feed.merchantDetails.MerchantDetailsPathImpl;
import com.eldarix.guarantee.network.response.DeclineFlowCopy;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant;

import app.feed.action.ShopOriginInfo;
import paths.PageOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MerchantDetailsPathFactory {
    @NotNull
    MerchantDetailsPathImpl createPath(@NotNull String str, @NotNull ShopOriginInfo shopOriginInfo, @Nullable DeclineFlowCopy declineFlowCopy, boolean z, @Nullable InStoreMerchant inStoreMerchant, @Nullable MarketplaceEntityMetadata marketplaceEntityMetadata, @Nullable String str2, @Nullable ProductArea productArea, boolean z2);

    public static final class MerchantDetailsPathDefaults {
        // Each set bit of the mask replaces the matching argument with its default value.
        public static PageOptions createPathWithDefaults(MerchantDetailsPathFactory merchantDetailsPathFactory, String str, ShopOriginInfo shopOriginInfo, DeclineFlowCopy declineFlowCopy, InStoreMerchant inStoreMerchant, MarketplaceEntityMetadata marketplaceEntityMetadata, String str2, ProductArea productArea, int i) {
            // Bit 4 nulls declineFlowCopy. Bits 1 and 2 are never checked, so str and
            // shopOriginInfo always pass through.
            DeclineFlowCopy declineFlowCopy2 = (i & 4) != 0 ? null : declineFlowCopy;
            // The first flag is not a helper parameter: it is true unless bit 8 is set.
            boolean z = (i & 8) == 0;
            // Example: mask 20 (4 | 16) nulls declineFlowCopy and inStoreMerchant, keeps the
            // metadata, str2 and productArea, and leaves both flags true. Adding 512 makes the
            // last flag false. Bit 32 is never checked.
            return merchantDetailsPathFactory.createPath(str, shopOriginInfo, declineFlowCopy2, z, (i & 16) != 0 ? null : inStoreMerchant, (i & 64) != 0 ? null : marketplaceEntityMetadata, (i & 128) != 0 ? null : str2, (i & 256) != 0 ? null : productArea, (i & 512) == 0);
        }
    }
}
