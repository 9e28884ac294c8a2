/*
 * Models one transaction as received in JSON, with optional loan and ALA data nested inside. The
 * five non-null properties must be present in the JSON, while the others may be missing or null.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.eldarix.pelvofen.network.transactions.ALA
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Transaction(
    val amount: Int,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "currency_code") val currencyCode: Currency,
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
    @Json(name = "funded_via_linked_account_date") val fundedViaLinkedAccountDate: Date?
) {
    /**
     * Enum constants are matched against JSON strings by exact name, so the lowercase constants
     * below stand for lowercase values, and any value not listed fails parsing.
     */
    enum class Currency {
        USD, CAD, GBP
    }

    enum class CardType {
        virtual, physical
    }

    enum class BnplState {
        conversion_eligible, conversion_ineligible, converted, paid_off
    }

    enum class TransactionState {
        pending, settled, completed
    }
}
