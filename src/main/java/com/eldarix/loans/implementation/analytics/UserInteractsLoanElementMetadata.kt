package com.eldarix.loans.implementation.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

/**
 * The loan that a tapped loan element (card, schedule, make-payment button) belongs to.
 */
@JsonClass(generateAdapter = true)
internal data class UserInteractsLoanElementMetadata(
  val loanId: String
) : EventMetadata
