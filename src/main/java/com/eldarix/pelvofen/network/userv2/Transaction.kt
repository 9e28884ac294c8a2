/*
 * Models one card transaction read from snake_case JSON keys, which the Json annotations map,
 * through a Moshi adapter generated at build time. Nested values such as LoanDetails or InfoBanner
 * use their own adapters, and the enums below fix which strings are accepted.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Non-null properties without defaults must appear in the JSON or parsing throws, while nullable
 * ones become null when absent. Date fields need a Date adapter registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class Transaction(
  @Json(name = "activity_type") val activityType: ActivityType,
  val amount: Int,
  @Json(name = "created_at") val createdAt: Date,
  @Json(name = "currency_code") val currencyCode: String,
  @Json(name = "conversion_eligibility_expiration") val conversionEligibilityExpiration: Date?,
  @Json(name = "billing_descriptor") val billingDescriptor: String,
  val uuid: String,
  @Json(name = "loan_id") val loanId: String?,
  @Json(name = "loan_details") val loanDetails: LoanDetails?,
  val ala: ALA?,
  @Json(name = "ala_details") val alaDetails: ALADetails?,
  @Json(name = "card_type") val cardType: CardType?,
  @Json(name = "bnpl_state") val bnplState: BnplState?,
  @Json(name = "bnpl_ineligibility_details") val bnplIneligibilityDetails: BNPLIneligibilityDetails?,
  @Json(name = "transaction_state") val transactionState: TransactionState?,
  @Json(name = "transaction_state_title") val transactionStateTitle: String?,
  @Json(name = "transaction_state_info") val transactionStateInfo: HalfSheetInfo?,
  @Json(name = "funded_via_linked_account_date") val fundedViaLinkedAccountDate: Date?,
  @Json(name = "associated_activities") val associatedActivities: BackingAssociatedActivities?,
  @Json(name = "header_banner") val headerBanner: InfoBanner?,
  @Json(name = "transaction_banners") val transactionBanners: List<InfoBanner>?,
  val copy: TransactionCopy?,
  @Json(name = "captured_datetime") val capturedDatetime: Date?,
  @Json(name = "card_tab_transaction_feed_copy") val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?,
  @Json(name = "decline_reason_code") val declineReasonCode: String?,
  @Json(name = "decline_reason") val declineReason: String?
) {
  // With only one constant and a non-null activityType, any other string fails the whole parse
  // under Moshi's default enum handling.
  enum class ActivityType {
    card_transaction
  }

  enum class CardType {
    virtual,
    physical
  }

  enum class BnplState {
    conversion_eligible,
    conversion_ineligible,
    converted,
    paid_off
  }

  // Constant names match the JSON strings exactly, so "declined" maps to declined.
  enum class TransactionState {
    pending,
    settled,
    completed,
    declined
  }
}
