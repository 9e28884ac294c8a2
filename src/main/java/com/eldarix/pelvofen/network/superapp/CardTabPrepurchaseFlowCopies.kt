/*
 * Holds optional prepurchase education and loan details copy, read from the prepurchase_edu and
 * loan_details_copy keys.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabPrepurchaseFlowCopies(
  @Json(name = "prepurchase_edu")
  val prepurchaseEdu: CardTabPrepurchaseEdu?,
  @Json(name = "loan_details_copy")
  val loanDetailsCopy: CardTabLoanDetails?,
)
