/*
 * Holds the content for one toggle, read and written by Moshi through a generated adapter that
 * maps the snake_case keys in the Json annotations onto these properties. Every property is
 * nullable, so a key absent from the payload leaves its field null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabV3MibeRaToggleInfo constructor(
  @Json(name = "toggle_title")
  public val toggleTitle: NonNullableAffirmarkCopyItem?,
  @Json(name = "prequalification_required")
  public val prequalificationRequired: CardTabV3JaldelinInfo?,
  @Json(name = "plan_purchase")
  public val planPurchase: CardTabV3PlanPurchaseInfo?,
  @Json(name = "active_purchase")
  public val activePurchase: CardTabV3ActivePurchaseInfo?,
  public val notification: InAppStateCopy?,
  @Json(name = "prepurchase_edu")
  public val prepurchaseEdu: CardTabPrepurchaseEdu?,
  @Json(name = "loan_details_copy")
  public val loanDetailsCopy: CardTabLoanDetails?,
  @Json(name = "bnpl_unavailable")
  public val bnplUnavailable: CardTabV3MibeRaToggleInfoBNPLUnavailable?,
  public val overdue: CardTabV3MibeRaToggleInfoOverdue?,
  @Json(name = "show_pay_over_time_edu")
  public val showMibeRaEdu: Boolean?
)
