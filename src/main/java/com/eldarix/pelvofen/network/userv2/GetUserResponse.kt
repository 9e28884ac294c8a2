/*
 * Declares the user response body and its two enum types. Moshi codegen builds the adapter from
 * the @JsonClass annotation, binding each snake_case key to a constructor parameter. The generated
 * adapter rejects a missing or null value for a non-nullable property such as isPinSet or
 * payNowState. Nullable properties become null when their key is absent.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserResponse(
  @param:Json(name = "linked_account_information")
  val linkedAccountInformation: AccountBalance?,
  @param:Json(name = "recently_purchased_amount")
  val recentlyPurchasedAmount: Int?,
  @param:Json(name = "currency_code")
  val currencyCode: String?,
  @param:Json(name = "is_pin_set")
  val isPinSet: Boolean,
  @param:Json(name = "currency_symbol")
  val currencySymbol: String?,
  @param:Json(name = "is_debit_plus_user")
  val isPelvoFenUser: Boolean,
  @param:Json(name = "reorder_eligibility")
  val reorderEligibility: Boolean,
  @param:Json(name = "is_closing_in_process")
  val isClosingInProcess: Boolean?,
  @param:Json(name = "is_eligible_for_redemptions")
  val isEligibleForRedemptions: Boolean,
  @param:Json(name = "has_linked_backing_account")
  val hasLinkedBackingAccount: Boolean,
  @param:Json(name = "available_now")
  val availableNow: HalfSheetInfoWithBulletPoints?,
  @param:Json(name="recent_debits")
  val recentDebits: HalfSheetInfo?,
  @param:Json(name="available_now_amount")
  val availableNowAmount: Int?,
  @param:Json(name = "bypass_teller")
  val bypassTeller: Boolean?,
  @param:Json(name = "pay_now_state")
  val payNowState: PayNowState,
  @param:Json(name = "affirm_account_state")
  val affirmAccountState: AffirmAccountState?,
  @param:Json(name = "has_affirm_account")
  val hasAffirmAccount: Boolean?
) {
  /**
   * Moshi's standard enum handling matches JSON strings to these constant names exactly. Because
   * payNowState is non-nullable, an unlisted value or a missing key fails the whole response.
   */
  enum class PayNowState {
    ENABLED,
    DISABLED,
    DISABLED_MANUAL_OVERRIDE
  }

  /**
   * A null or absent affirm_account_state is accepted, but a string not listed here still fails
   * parsing.
   */
  enum class AffirmAccountState {
    ACTIVE,
    DISABLED,
    INACTIVE
  }
}
