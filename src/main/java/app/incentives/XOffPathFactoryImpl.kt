package app.incentives

import app.feed.action.ShopOriginInfo
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.incentives.implementation.GardaRoDetailPath
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPath
import com.eldarix.incentives.implementation.offers.GardaRoOffersPath
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.shopping.network.api.anywhere.Action

/** Builds the incentive (x-off loan) pages' paths from what their callers hand over. */
class XOffPathFactoryImpl : XOffPathFactory {
  /** A detail page that only shows the error [merchantId] names (as the deep links pass it). */
  override fun detailPath(merchantId: String) =
    GardaRoDetailPath(PromoDetailTrackingInfo(PromoDetailEntryPath.DEEP_LINK, null), forceShowErrorCode = merchantId)

  override fun detailPathFor(trackingInfo: PromoDetailTrackingInfo) = GardaRoDetailPath(trackingInfo)

  override fun editorialDetailsPath(
    installmentInfo: InstallmentInfo,
    action: ShopOriginInfo,
    enabled: Boolean,
    title: String?,
    itemCount: PromoDetailTrackingInfo?,
  ) = EditorialDetailsPromoGridPath(installmentInfo, action, enabled, title, itemCount)

  /** The detail page of the campaign [merchantId], activated first, with the merchant page's shop actions if any. */
  override fun detailPathWithActions(
    trackingInfo: PromoDetailTrackingInfo,
    merchantId: String,
    mdpShopActions: ShopActionItemList?,
    merchantDetails: Action?,
  ) = GardaRoDetailPath(trackingInfo, xOffCampaignId = merchantId, shouldActivateCampaignFirst = true, mdpShopActions = mdpShopActions,
    ctaOverrideAction = merchantDetails)

  /** The offers list; [title] carries the merchant's ari when opened from a merchant page. */
  override fun offersPath(
    source: GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource,
    entryPath: PromoDetailEntryPath,
    title: String?,
    mdpShopActions: ShopActionItemList?,
  ) = GardaRoOffersPath(source, entryPath, title, mdpShopActions)
}
