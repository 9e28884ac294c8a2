/*
 * Describes a card transaction preview decoded by Moshi from snake_case JSON keys, and serves as
 * an activity item in both the activities response and the card-tab transactions preview response.
 * amount, createdAt, currencyCode, billingDescriptor and uuid are non-null, and the remaining JSON
 * fields are nullable. Nested enums list the accepted values for activity type, card type, BNPL
 * state and transaction state.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class TransactionPreview(
    @Json(name = "activity_type") @Transient val activityType: ActivityType = ActivityType.card_transaction,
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
    @Json(name = "transaction_state") val transactionState: TransactionState?,
    @Json(name = "funded_via_linked_account_date") val fundedViaLinkedAccountDate: Date?,
    @Json(name = "matched_preflow_loan") val matchedPreflowLoan: Boolean?,
    @Json(name = "card_tab_transaction_feed_copy") val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?,
) : ActivitiesResponse.Activity, CardTabTransactionsPreviewResponse.Activity {

    internal enum class ActivityType { card_transaction, refund }

    enum class TransactionState { pending, settled, completed }

    internal enum class CardType { virtual, physical }

    internal enum class BnplState { conversion_eligible, conversion_ineligible, converted, paid_off }
}
