package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * The metadata logged when the envelope checkout flow is initialized.
 *
 * @property envelopeCheckoutOrigin the origin of the envelope checkout flow.
 */
@JsonClass(generateAdapter = true)
internal data class EnvelopeCheckoutInitMetadata(
  val eventType: String = "EnvelopeCheckoutInitMetadata",
  val envelopeCheckoutOrigin: String?,
) : EventMetadata
