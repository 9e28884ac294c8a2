package com.eldarix.loans.implementation.analytics

import analytics.PageMetadata

/**
 * The loan (charge) whose payment schedule page was viewed.
 */
data class UserViewsLoanSchedulePageMetadata(
  val chargeAri: String,
) : PageMetadata
