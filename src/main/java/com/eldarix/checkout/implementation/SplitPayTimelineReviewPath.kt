/*
 * Flow path that pairs the checkout coordinator with the timeline review response and selects the
 * split_pay_timeline_review_page layout.
 */
package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath

data class SplitPayTimelineReviewPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val response: CheckoutPfResponse.SplitPayTimelineReview
) : FlowPath(R.layout.split_pay_timeline_review_page)
