/*
 * Moshi-parsed exit error; displayMessage may be null, but errorCode and errorMessage may not.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidExitError(
  val errorCode: String,
  val errorMessage: String,
  val displayMessage: String?,
)
