/*
 * Builds navigation path objects for the promo detail, offers and editorial screens from the
 * values callers pass in, and keeps no state of its own. Each method only fills a constructor. The
 * detail variants differ in whether a campaign is set and must be activated first, while the
 * offers and editorial paths pass their arguments through in the same order.
 */
package app.gardaro

import app.feed.action.ShopOriginInfo
import app.incentives.XOffPathFactory
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.incentives.implementation.GardaRoDetailPath
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPath
import com.eldarix.incentives.implementation.offers.GardaRoOffersPath
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.shopping.network.api.anywhere.Action

class GardaRoNavigatorImpl : XOffPathFactory {

  override fun detailPathFor(trackingInfo: PromoDetailTrackingInfo): GardaRoDetailPath {
    // Plain detail entry: there is no campaign, so nothing is activated before the detail shows
    // and no shop actions are attached.
    return GardaRoDetailPath(
      trackingInfo = trackingInfo,
      xOffCampaignId = null,
      shouldActivateCampaignFirst = false,
      mdpShopActions = null
    )
  }

  override fun detailPathWithActions(
    trackingInfo: PromoDetailTrackingInfo,
    xOffActivationCampaignId: String,
    mdpShopActions: ShopActionItemList?,
    selectedShopAction: Action?
  ): GardaRoDetailPath {
    // Sets shouldActivateCampaignFirst to true with the given campaign id, and the selected shop
    // action, if any, becomes ctaOverrideAction.
    return GardaRoDetailPath(
      trackingInfo = trackingInfo,
      xOffCampaignId = xOffActivationCampaignId,
      shouldActivateCampaignFirst = true,
      mdpShopActions = mdpShopActions,
      ctaOverrideAction = selectedShopAction
    )
  }

  override fun detailPath(forceShowErrorCode: String): GardaRoDetailPath {
    // Deep-link entry with a null second tracking argument; only the error code is set, and every
    // other path field keeps its constructor default.
    return GardaRoDetailPath(
      trackingInfo = PromoDetailTrackingInfo(
        PromoDetailEntryPath.DEEP_LINK,
        null
      ),
      forceShowErrorCode = forceShowErrorCode
    )
  }

  override fun offersPath(
    source: GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource,
    promoDetailEntryPath: PromoDetailEntryPath,
    merchantAri: String?,
    mdpShopActions: ShopActionItemList?
  ): GardaRoOffersPath {
    return GardaRoOffersPath(source, promoDetailEntryPath, merchantAri, mdpShopActions)
  }

  override fun editorialDetailsPath(
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    requiresActivation: Boolean,
    campaignId: String?,
    trackingInfo: PromoDetailTrackingInfo?
  ): EditorialDetailsPromoGridPath {
    return EditorialDetailsPromoGridPath(
      creditInfo, shopOriginInfo, requiresActivation, campaignId, trackingInfo
    )
  }
}
