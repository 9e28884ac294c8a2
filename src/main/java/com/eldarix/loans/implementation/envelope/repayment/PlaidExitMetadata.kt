/*
 * Moshi-parsed exit metadata where every field is nullable, so an empty JSON object parses.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidExitMetadata(
  val linkSessionID: String?,
  val status: String?,
  val institution: PlaidInstitution?,
  val requestID: String?,
)
