/*
 * Models a transaction decoded from JSON by Moshi; the data class carries the payload fields, and
 * the nested enums limit which strings the payload may send for activity type, BNPL state, card
 * type and transaction state.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Transaction(
    @Json(name = "activity_type")
    val activityType: ActivityType,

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

    @Json(name = "bnpl_ineligibility_details")
    val bnplIneligibilityDetails: BNPLIneligibilityDetails?,

    @Json(name = "transaction_state")
    val transactionState: TransactionState?,

    @Json(name = "transaction_state_title")
    val transactionStateTitle: String?,

    @Json(name = "transaction_state_info")
    val transactionStateInfo: HalfSheetInfo?,

    @Json(name = "funded_via_linked_account_date")
    val fundedViaLinkedAccountDate: Date?,

    @Json(name = "associated_activities")
    val associatedActivities: BackingAssociatedActivities?,

    @Json(name = "header_banner")
    val headerBanner: InfoBanner?,

    @Json(name = "transaction_banners")
    val transactionBanners: List<InfoBanner>?,

    val copy: TransactionCopy?
) {
    // Moshi matches enum constants by exact name, so an activity_type other than card_transaction
    // fails decoding, as unlisted values do for each enum below.
    enum class ActivityType {
        card_transaction
    }

    enum class BnplState {
        conversion_eligible,
        conversion_ineligible,
        converted,
        paid_off
    }

    enum class CardType {
        virtual,
        physical
    }

    enum class TransactionState {
        pending,
        settled,
        completed
    }
}
