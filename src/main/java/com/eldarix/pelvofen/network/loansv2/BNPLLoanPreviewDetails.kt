/*
 * Holds one BNPL loan preview read from JSON. Each @Json name maps a snake_case key onto a
 * property. The seven non-null properties must be present, while the six nullable ones may be
 * absent or null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** Details of a BNPL loan preview. */
@JsonClass(generateAdapter = true)
data class BNPLLoanPreviewDetails(
  @Json(name = "activity_type") val activityType: ActivityType,
  @Json(name = "created_at") val createdAt: Date,
  val amount: Int,
  @Json(name = "currency_code") val currencyCode: String,
  val uuid: String,
  @Json(name = "loan_id") val loanId: String,
  @Json(name = "billing_descriptor") val billingDescriptor: String,
  @Json(name = "loan_details") val loanDetails: LoanDetails?,
  @Json(name = "matched_preflow_loan") val matchedPreflowLoan: Boolean?,
  @Json(name = "captured_datetime") val capturedDatetime: Date?,
  @Json(name = "card_tab_transaction_feed_copy") val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?,
  @Json(name = "associated_activities") val associatedActivities: BackingAssociatedActivities?,
  @Json(name = "unload_eligible_copy") val unloadEligibleCopy: TitledListEntry?,
) {
  /**
   * The constant's name is itself the JSON string, so with Moshi's standard enum adapter any
   * activity_type other than bnpl_loan fails to parse.
   */
  enum class ActivityType {
    bnpl_loan
  }
}
