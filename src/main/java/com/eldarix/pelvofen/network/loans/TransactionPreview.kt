/*
 * Describes one card transaction or refund in an activity list. It is decoded by a Moshi-generated
 * adapter from snake_case keys, and the lowercase enum constants match the JSON strings exactly.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Properties that are non-null and have no default (amount, created_at, currency_code,
 * billing_descriptor, uuid) must be present and non-null, or decoding fails. The Date fields need
 * a Date adapter registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class TransactionPreview(
  @Transient
  @Json(name = "activity_type")
  val activityType: ActivityType = ActivityType.card_transaction,
  val amount: Int,

  @Json(name = "created_at")
  val createdAt: Date,

  @Json(name = "currency_code")
  val currencyCode: String,


  @Json(name = "conversion_eligibility_expiration")
  val conversionEligibilityExpiration: Date?,

  @Json(name = "billing_descriptor")
  val billingDescriptor: String,

  val uuid: String,

  @Json(name = "loan_id")
  val loanId: String?,

  @Json(name = "loan_details")
  val loanDetails: LoanDetails?,

  val ala: ALA?,

  @Json(name = "ala_details")
  val alaDetails: ALADetails?,


  @Json(name = "card_type")
  val cardType: CardType?,

  @Json(name = "bnpl_state")
  val bnplState: BnplState?,

  @Json(name = "transaction_state")
  val transactionState: TransactionState?,


  @Json(name = "funded_via_linked_account_date")
  val fundedViaLinkedAccountDate: Date?,

  @Json(name = "matched_preflow_loan")
  val matchedPreflowLoan: Boolean?,

  @Json(name = "card_tab_transaction_feed_copy")
  val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?,
) : ActivitiesList {

  enum class ActivityType {
    card_transaction, refund
  }

  /**
   * An unrecognised bnpl_state, transaction_state or card_type string makes Moshi's enum adapter
   * throw rather than map to null.
   */
  enum class BnplState {
    conversion_eligible, conversion_ineligible, converted, paid_off
  }

  enum class TransactionState {
    pending, settled, completed
  }

  enum class CardType {
    virtual, physical
  }
}
