/*
 * Analytics event metadata with a fixed default eventType and a required submitted amount, given a
 * generated Moshi adapter.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class LoanAmountContinueTappedMetadata(
  val eventType: String = "LoanAmountContinueTappedMetadata",
  val amountSubmitted: String
): EventMetadata
