package com.eldarix.loans.implementation.analytics

import analytics.PageMetadata

/**
 * The loan (charge) whose details page was viewed, with the points the page showed, if any.
 */
data class UserViewsLoanDetailsPageMetadata(
  val chargeAri: String,
  val totalPoints: Int?,
) : PageMetadata
