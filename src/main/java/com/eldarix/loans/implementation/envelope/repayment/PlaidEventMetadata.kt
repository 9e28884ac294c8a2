/*
 * Moshi-parsed event metadata; only linkSessionID and timestamp are required.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON where either required field is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PlaidEventMetadata(
  val linkSessionID: String,
  val errorCode: String?,
  val errorMessage: String?,
  val exitStatus: String?,
  val institutionID: String?,
  val institutionName: String?,
  val institutionSearchQuery: String?,
  val mfaType: String?,
  val requestID: String?,
  val timestamp: String,
  val viewName: String?,
)
