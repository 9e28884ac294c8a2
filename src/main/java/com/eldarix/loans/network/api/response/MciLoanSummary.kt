/*
 * Models a loan summary decoded from JSON by a Moshi-generated adapter and exposes it through the
 * CreditLoanSummary interface. Raw values such as the status string are stored as decoded and
 * interpreted only when read. The companion builds an instance from an existing Loan.LoanSummary
 * plus optional MciInfo.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale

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
  @Json(name = "merchant_logo_url") val merchantLogoUrl: String? = null,
  val mciInfo: MciInfo? = null,
  @Json(name = "loan_type") override val _loanType: String?,
  @Json(name = "presentational_data")
  override val presentationalData: Loan.LoanPresentationalData?,
  @Json(name = "servicer") override val servicer: String?,
) : CreditLoanSummary {
  // Unrecognized status values map to UNKNOWN.
  val status: Loan.LoanStatus
    get() = Loan.LoanStatus.entries.firstOrNull { _status == it.jsonValue } ?: Loan.LoanStatus.UNKNOWN

  override fun merchantLogoUrl(): String? = merchantLogoUrl

  override fun merchantName(): String = merchantName

  /**
   * Both conditions must hold. A null due amount makes the safe-call comparison false, so an
   * overdue loan with no amount due returns false.
   */
  override fun needsOverduePayment(locale: Locale): Boolean =
    status == Loan.LoanStatus.OVERDUE && nextDueAmount(locale)?.isPositive == true

  companion object {
    /**
     * Copies each shared field one-to-one, with two exceptions: merchantLogoUrl is not passed, so
     * it stays null, and servicer is set to a fixed string rather than taken from the source
     * summary.
     */
    fun mciLoanSummaryFromLoanSummary(
      loanSummary: Loan.LoanSummary,
      mciInfo: MciInfo?,
    ): MciLoanSummary {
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
        id = loanSummary.id,
        merchantName = loanSummary.merchantName,
        merchantAri = loanSummary.merchantAri,
        mciInfo = mciInfo,
        _loanType = loanSummary._loanType,
        presentationalData = loanSummary.presentationalData,
        servicer = "affirm",
        _nextDueAmount = loanSummary._nextDueAmount,
      )
    }
  }
}
