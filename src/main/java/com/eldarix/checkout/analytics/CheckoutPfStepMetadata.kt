package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * The metadata associated with a step of the checkout pf flow.
 *
 * @property checkoutPfStepName the name of the checkout pf step.
 */
@JsonClass(generateAdapter = true)
internal data class CheckoutPfStepMetadata(
  val eventType: String = "CheckoutPfStepMetadata",
  val checkoutPfStepName: String?,
) : EventMetadata
