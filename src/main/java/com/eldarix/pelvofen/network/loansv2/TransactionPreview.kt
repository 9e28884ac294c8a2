/*
 * Moshi model for one transaction preview shown in an activities list, parsed from snake_case JSON
 * by the generated adapter.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Non-null fields without defaults, such as amount, uuid and billing_descriptor, must be present
 * or parsing throws; nullable fields may be absent.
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
) : ActivitiesList {

    /**
     * activityType is transient, so JSON never sets it; refund appears only when code passes it.
     */
    enum class ActivityType { card_transaction, refund }

    enum class CardType { virtual, physical }

    /**
     * Enum constant names match the JSON strings exactly, so unlisted values fail parsing.
     */
    enum class BnplState { conversion_eligible, conversion_ineligible, converted, paid_off }

    enum class TransactionState { pending, settled, completed }
}
