package com.eldarix.feed.merchantDetails.offers

import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.guarantee.api.models.InstallmentInfo
import paths.PageOptions
import app.resources3.LayoutIds
import app.feed.action.ShopOriginInfo

/**
 * Path model for seeing more offers from a merchant and taking action on any of them.
 *
 * @param offers A set of dynamic offers to display on the page.
 * @param creditInfo Credit info handed to the page's presenter.
 * @param shopOriginInfo Passed along with any action taken on an offer.
 */
data class MerchantDetailsOffersPath(
    val merchantName: String,
    val merchantAri: String,
    val offers: List<TruncatedIconDetailItem>,
    val creditInfo: InstallmentInfo,
    val shopOriginInfo: ShopOriginInfo
) : PageOptions(LayoutIds.merchant_details_offers_page)
