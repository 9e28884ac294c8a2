/*
 * Navigation path for the V2 offers page. It carries the merchant name, merchantAri, offers,
 * installment info and shop origin, and passes the merchant_details_offers_page_v2 layout to its
 * PageOptions base.
 */
package com.eldarix.feed.merchantDetails.offers.v2

import com.eldarix.feed.api.network.response.merchantdetails.deals.MDPOffer
import com.eldarix.guarantee.api.models.InstallmentInfo
import offerspath.MerchantDetailsOffersPathContract
import paths.PageOptions as NavigationPath
import resources.R
import app.feed.action.ShopOriginInfo

data class MerchantDetailsOffersPathV2(
    override val merchantName: String,
    override val merchantAri: String,
    override val offers: List<MDPOffer>,
    override val creditInfo: InstallmentInfo,
    override val shopOriginInfo: ShopOriginInfo,
) : NavigationPath(R.layout.merchant_details_offers_page_v2),
    MerchantDetailsOffersPathContract
