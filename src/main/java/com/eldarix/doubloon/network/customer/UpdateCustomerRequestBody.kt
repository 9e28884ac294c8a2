/*
 * Carries the fields for a customer update sent as JSON; every field is nullable, and status is
 * limited to the four constants of the nested Status enum.
 */
package com.eldarix.doubloon.network.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateCustomerRequestBody(
  val status: Status?,
  val address: String?,
  @Json(name = "backup_witholdings") val backupWitholdings: Boolean?,
  @Json(name = "portfolio_view") val portfolioView: Boolean?,
  @Json(name = "convert_interest") val convertInterest: Boolean?,
  val state: String?
) {
  enum class Status {
    PENDING,
    ACTIVE,
    INACTIVE,
    REJECTED
  }
}
