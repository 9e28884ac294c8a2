/*
 * Event metadata with one required origin string, serialized by a generated Moshi adapter.
 */
package com.eldarix.checkout.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class CheckoutPfCreatedMetadata(
  val origin: String,
) : EventMetadata
