/*
 * Holds one card transaction decoded from JSON by a Moshi-generated adapter and exposes it as an
 * Activity. The nullable fields may be absent or null in the payload. amount, createdAt,
 * currencyCode, billingDescriptor and uuid must be present and non-null, or decoding fails.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.eldarix.pelvofen.network.activities.ALA
import com.eldarix.pelvofen.network.activities.ALADetails
import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.eldarix.pelvofen.network.activities.LoanDetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class TransactionPreview(
    // Transient field, so it falls back to the card transaction default.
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
) : Activity {
    /**
     * Moshi matches constant names exactly against the JSON strings, so these stay lowercase. An
     * unrecognised bnpl_state value makes the enum adapter throw instead of yielding null.
     */
    enum class BnplState {
        conversion_eligible,
        conversion_ineligible,
        converted,
        paid_off
    }

    /**
     * transaction_state values follow the same exact, case-sensitive name matching.
     */
    enum class TransactionState {
        pending,
        settled,
        completed,
        declined
    }

    /**
     * card_type must be exactly virtual or physical. A missing or null card_type decodes to null.
     */
    enum class CardType {
        virtual,
        physical,
    }

}
