/*
 * Models the actions a notification-center payload can carry as a closed set of subtypes that
 * Moshi reads from JSON objects with a "type" key and, for most subtypes, a nested "data" object.
 * The loan and point-of-sale subtypes copy fields out of their nested data into the properties
 * their interfaces declare, so callers can read loanId or merchant details without unwrapping
 * data.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the class is sealed, a when over Action can cover these five cases exhaustively without
 * an else branch.
 */
sealed class Action {
  @JsonClass(generateAdapter = true)
  data class ActionCard(@Json(name = "type") val actionType: String) : Action()

  @JsonClass(generateAdapter = true)
  data class ActionEndOfLoanCongratulations(@Json(name = "type") val actionType: String, @Json(name = "data") val data: Data) :
    Action(), LoanAction {
    /**
     * Copied once at construction, it always equals data.loanId because both are vals holding
     * immutable Strings.
     */
    override val loanId = data.loanId

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "loan_id") val loanId: String)
  }

  @JsonClass(generateAdapter = true)
  data class ActionLoanDetails(@Json(name = "type") val actionType: String, @Json(name = "data") val data: Data) : Action(), LoanAction {
    override val loanId = data.loanId

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "loan_id") val loanId: String)
  }

  @JsonClass(generateAdapter = true)
  data class ActionPOSCheckoutAbandon(@Json(name = "type") val actionType: String, @Json(name = "data") val data: Data) : Action(),
    POSCheckoutAction {
    override val posLink = data.posLink
    override val merchantName = data.merchantName
    override val merchantAri = data.merchantAri

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "pos_link") val posLink: String, @Json(name = "merchant_name") val merchantName: String, @Json(name = "merchant_ari") val merchantAri: String)
  }

  data object Unknown : Action()
}
