/*
 * Checkout action event metadata; eventType defaults to the class name, and checkoutPfActionName
 * is nullable.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class CheckoutPfActionMetadata(
  val eventType: String = "CheckoutPfActionMetadata",
  val checkoutPfActionName: String?
) : EventMetadata
