package com.eldarix.feed.guestMerchantDetails

import feed.R
import paths.FlowPath

/**
 * Path of the merchant details page a signed-out user sees for one merchant.
 */
data class GuestMerchantDetailsPath(
  val merchantAri: String,
) : FlowPath(R.layout.guest_merchant_details_page)
