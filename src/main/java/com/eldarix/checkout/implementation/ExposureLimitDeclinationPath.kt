package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.FlowPath

/**
 * Path of the page shown when a split-pay checkout is declined for the exposure limit. The ARIs
 * may be null and go to tracking as they are.
 */
data class ExposureLimitDeclinationPath(
  val flow: CheckoutPfCoordinator,
  val merchantAri: String?,
  val checkoutAri: String?,
  val splitPayDeclined: CheckoutPfResponse.SplitPayDeclined,
  val firstName: String,
  val productArea: ProductArea,
) : FlowPath(R.layout.exposure_limit_declination_page)
