/*
 * Describes one card transaction or refund entry of the activities feed, decoded by Moshi's
 * generated adapter, which maps the snake_case JSON keys onto these properties and nested enums.
 * It implements ActivitiesResponse.Activity so it can be handled through that interface.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.pelvofen.network.activities.ALA
import com.eldarix.pelvofen.network.activities.ALADetails
import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.eldarix.pelvofen.network.activities.LoanDetails
import java.util.Date

/**
 * Non-null properties without defaults, such as amount, uuid and createdAt, must be present in the
 * JSON or the generated adapter throws.
 */
@JsonClass(generateAdapter = true)
data class TransactionPreview(
    @Transient @Json(name = "activity_type") val activityType: ActivityType = ActivityType.card_transaction,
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
) : ActivitiesResponse.Activity {
    enum class ActivityType {
        card_transaction,
        refund,
    }

    enum class CardType {
        virtual, physical
    }

    /**
     * Constants are lowercase to match the wire strings exactly; an unmatched string makes Moshi's
     * enum adapter throw rather than yield null.
     */
    enum class BnplState {
        conversion_eligible, conversion_ineligible, converted, paid_off
    }

    /**
     * Decoded by name, so "settled" in the JSON becomes settled.
     */
    enum class TransactionState {
        pending, settled, completed, declined
    }
}
