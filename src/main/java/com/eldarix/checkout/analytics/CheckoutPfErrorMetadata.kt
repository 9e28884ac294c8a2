/*
 * Checkout error event metadata: eventType defaults to the class name, and checkoutPfErrorType and
 * checkoutPfStepName are nullable.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class CheckoutPfErrorMetadata(
  val eventType: String = "CheckoutPfErrorMetadata",
  val checkoutPfErrorType: String?,
  val checkoutPfStepName: String?
) : EventMetadata
