/*
 * Moshi-parsed account record: id and subtype must be present, while the other fields may be null.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidAccount(
  val id: String,
  val name: String?,
  val mask: String?,
  val subtype: String,
  val verificationStatus: String?,
)
