/*
 * Interface for building the navigation paths of incentive screens. It builds detail paths keyed
 * by merchant id, by tracking info, or by both with optional shop actions, plus an editorial promo
 * grid path and an offers path for a ranked-incentives source. XOffPathDefaults lets callers of
 * detailPathWithActions leave out the two optional arguments by passing a bit mask instead.
 */
package app.incentives;

import app.feed.action.ShopOriginInfo;
import app.promodetail.PromoDetailEntryPath;
import app.promodetail.PromoDetailTrackingInfo;

import paths.PageOptions;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList;
import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.incentives.implementation.GardaRoDetailPath;
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPath;
import com.eldarix.incentives.implementation.offers.GardaRoOffersPath;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;
import com.eldarix.shopping.network.api.anywhere.Action;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XOffPathFactory {
    @NotNull
    GardaRoDetailPath detailPath(@NotNull String merchantId);

    @NotNull
    GardaRoDetailPath detailPathFor(@NotNull PromoDetailTrackingInfo trackingInfo);

    @NotNull
    EditorialDetailsPromoGridPath editorialDetailsPath(@NotNull InstallmentInfo installmentInfo, @NotNull ShopOriginInfo action, boolean enabled, @Nullable String title, @Nullable PromoDetailTrackingInfo itemCount);

    @NotNull
    GardaRoDetailPath detailPathWithActions(@NotNull PromoDetailTrackingInfo trackingInfo, @NotNull String merchantId, @Nullable ShopActionItemList mdpShopActions, @Nullable Action merchantDetails);

    @NotNull
    GardaRoOffersPath offersPath(@NotNull GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource source, @NotNull PromoDetailEntryPath entryPath, @Nullable String title, @Nullable ShopActionItemList mdpShopActions);

    /**
     * Static helper holder that keeps no state and hands all work to the factory passed in.
     */
    final class XOffPathDefaults {
        // Bits 4 and 8 of mask replace the optional arguments with null.
        public static PageOptions detailPathWithDefaults$default(XOffPathFactory factory, PromoDetailTrackingInfo trackingInfo, String merchantId, ShopActionItemList mdpShopActions, Action.ActionMerchantDetails merchantDetails, int mask) {
            // For example, mask 4 sends null shop actions but keeps merchantDetails, mask 12 nulls
            // both, and mask 0 passes both through. Other bits are ignored, and trackingInfo and
            // merchantId are always forwarded unchanged.
            return factory.detailPathWithActions(trackingInfo, merchantId, (mask & 4) != 0 ? null : mdpShopActions, (mask & 8) != 0 ? null : merchantDetails);
        }
    }
}
