/*
 * Models a loan summary that also carries optional MCI info, decoded from JSON through a
 * Moshi-generated adapter or built from an existing Loan.LoanSummary by the companion factory.
 * Fields without a @Json name (date, id, mciInfo) bind to their property names. The raw status
 * string is stored as-is and turned into a Loan.LoanStatus only when read, and the overdue check
 * builds on that mapping.
 */
package com.eldarix.network.models.loan

import com.eldarix.network.models.CreditLoanSummary
import java.util.Date
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money

/**
 * CreditLoanSummary that is modified from Loan.LoanSummary so that it supports MCI info.
 */
@JsonClass(generateAdapter = true)
data class MciLoanSummary(
    @Json(name = "status") val _status: String,
    @Json(name = "can_pay") override val isPayable: Boolean,
    @Json(name = "payment_progress") override val paymentProgress: Float,
    @Json(name = "can_show_autopay") override val isAutopayable: Boolean,
    @Json(name = "date_info") override val dateInfo: String? = null,
    @Json(name = "is_recharge") val isRecharge: Boolean?,
    @Json(name = "amount") override val _nextPaymentAmount: Int,
    @Json(name = "plan_length") val planLength: Int = 3,
    @Json(name = "date_prefix") override val datePrefix: String? = null,
    @Json(name = "assigned_to") val assignee: String? = null,
    override val date: Date? = null,
    @Json(name = "autopay_enabled") override val isAutopayEnabled: Boolean,
    @Json(name = "next_due_amount") override val _nextDueAmount: Int? = null,
    override val id: String,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "merchant_ari") val merchantAri: String? = null,
    val mciInfo: MciInfo? = null,
    @Json(name = "loan_type") override val _loanType: String?,
    @Json(name = "presentational_data") override val presentationalData: Loan.LoanPresentationalData?
) : CreditLoanSummary {
    /**
     * Kotlin allows a function and a property with the same name, so this simply returns the
     * constructor property.
     */
    override fun merchantName(): String = merchantName

    /**
     * Recomputed on every read by scanning all LoanStatus values for an exact jsonValue match. An
     * unknown or differently cased string yields UNKNOWN rather than failing decoding.
     */
    val status: Loan.LoanStatus
        get() = Loan.LoanStatus.values().firstOrNull { _status == it.jsonValue } ?: Loan.LoanStatus.UNKNOWN

    /**
     * A null, zero or negative next due amount gives false even when the loan is OVERDUE, because
     * the safe call yields null and null == true is false.
     */
    override fun needsOverduePayment(locale: Locale): Boolean {
        return status == Loan.LoanStatus.OVERDUE && nextDueAmount(locale)?.isPositive == true
    }

    companion object {
        /**
         * Copies every field one-to-one and only sets mciInfo, which may be null. planLength and
         * the other defaulted fields come from loanSummary, not from the constructor defaults.
         */
        fun mciLoanSummaryFromLoanSummary(loanSummary: Loan.LoanSummary, mciInfo: MciInfo?): MciLoanSummary {
            return MciLoanSummary(
                _status = loanSummary._status,
                isPayable = loanSummary.isPayable,
                paymentProgress = loanSummary.paymentProgress,
                isAutopayable = loanSummary.isAutopayable,
                dateInfo = loanSummary.dateInfo,
                isRecharge = loanSummary.isRecharge,
                _nextPaymentAmount = loanSummary._nextPaymentAmount,
                planLength = loanSummary.planLength,
                datePrefix = loanSummary.datePrefix,
                assignee = loanSummary.assignee,
                date = loanSummary.date,
                isAutopayEnabled = loanSummary.isAutopayEnabled,
                _nextDueAmount = loanSummary._nextDueAmount,
                id = loanSummary.id,
                merchantName = loanSummary.merchantName,
                merchantAri = loanSummary.merchantAri,
                mciInfo = mciInfo,
                _loanType = loanSummary._loanType,
                presentationalData = loanSummary.presentationalData
            )
        }
    }
}
