/*
 * Moshi model for the tracking data on an action button; loan_id may be absent.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionButtonInteractionData(
  val cta: List<String>,
  @Json(name = "loan_id") val loanId: String?
)
