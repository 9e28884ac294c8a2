/*
 * Carries a merchant's name, ari, offers, installment info and shop origin to the offers page, and
 * names its layout.
 */
package com.eldarix.feed.merchantDetails.offers.v1

import com.eldarix.feed.R
import paths.PageOptions as NavigationPath
import merchantoffers.MerchantDetailsOffersPathContract
import com.eldarix.feed.api.network.response.merchantdetails.deals.MDPOffer
import com.eldarix.guarantee.api.models.InstallmentInfo
import app.feed.action.ShopOriginInfo

/**
 * As a data class, two paths with equal fields compare equal and can be copied with changed
 * values.
 */
data class MerchantDetailsOffersPath(
  override val merchantName: String,
  override val merchantAri: String,
  override val offers: List<MDPOffer>,
  override val creditInfo: InstallmentInfo,
  override val shopOriginInfo: ShopOriginInfo
) : NavigationPath(R.layout.merchant_details_offers_page),
  MerchantDetailsOffersPathContract
