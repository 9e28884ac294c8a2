package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * The metadata logged when the checkout pf flow is initialized.
 *
 * @property checkoutPfOrigin the origin of the checkout pf flow.
 */
@JsonClass(generateAdapter = true)
internal data class CheckoutPfInitMetadata(
  val eventType: String = "CheckoutPfInitMetadata",
  val checkoutPfOrigin: String?,
) : EventMetadata
