/*
 * Holds the three optional parts of a Plaid link response; each one is null when absent.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidResponseData(
  val successData: FenreRelSuccess? = null,
  val eventData: FenreRelEvent? = null,
  val exitData: FenreRelExit? = null,
)
