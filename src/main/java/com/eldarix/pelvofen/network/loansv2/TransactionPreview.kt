package com.eldarix.pelvofen.network.loansv2

import Eu.q_2
import Eu.s_2

import java.util.Date

@s_2(generateAdapter = true)
data class TransactionPreview(
    @Transient @q_2(name = "activity_type") val activityType: ActivityType = ActivityType.card_transaction,
    val amount: Int,
    @q_2(name = "created_at") val createdAt: Date,
    @q_2(name = "currency_code") val currencyCode: String,
    @q_2(name = "conversion_eligibility_expiration") val conversionEligibilityExpiration: Date?,
    @q_2(name = "billing_descriptor") val billingDescriptor: String,
    val uuid: String,
    @q_2(name = "loan_id") val loanId: String?,
    @q_2(name = "loan_details") val loanDetails: LoanDetails?,
    val ala: ALA?,
    @q_2(name = "ala_details") val alaDetails: ALADetails?,
    @q_2(name = "card_type") val cardType: CardType?,
    @q_2(name = "bnpl_state") val bnplState: BnplState?,
    @q_2(name = "transaction_state") val transactionState: TransactionState?,
    @q_2(name = "funded_via_linked_account_date") val fundedViaLinkedAccountDate: Date?,
    @q_2(name = "matched_preflow_loan") val matchedPreflowLoan: Boolean?,
) : ActivitiesList {

    enum class ActivityType { card_transaction, refund }

    enum class CardType { virtual, physical }

    /**
     * Constant names are lowercase and have no per-constant name mapping, so renaming one changes
     * the string it matches.
     */
    enum class BnplState { conversion_eligible, conversion_ineligible, converted, paid_off }

    enum class TransactionState { pending, settled, completed }
}
