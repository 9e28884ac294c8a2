/*
 * Helpers that parse dollar strings into cents and classify a guarantee decision into a credit
 * status, which is bundled into InstallmentInfo.
 */
package peltatra

import app.pelvofen.content.AffirmCardInfo
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.loans.network.api.response.MciLoanSummary
import datetime.Clock

fun String.parseCents(): Int? {
  // Strips dollar signs and commas, then shifts the decimal point two places: "$1,234.5" becomes
  // 123450. Fractional cents are truncated, and text that isn't numeric yields null.
  return replace("[$,]".toRegex(), "").toBigDecimalOrNull()?.let { (it.movePointRight(2)).toInt() }
}

fun buildInstallmentInfo(
  vcn: VCN?,
  cardInfo: AffirmCardInfo?,
  response: GuaranteeDecisionResponse,
  autopayEnabled: Boolean,
  clock: Clock,
  giftCards: List<MciLoanSummary>? = null,
  isAutopayDone: Boolean = false
): InstallmentInfo {
  // The first matching branch wins. A VCN or a card pre-auth outranks autopay, autopay outranks an
  // existing guarantee, and after that come a temporary lock and then a retry.
  val creditFlowType = when {
    vcn != null -> FinancialCreditStatus.HAS_VIRTUAL_CARD
    cardInfo?.preAuthInfo != null -> FinancialCreditStatus.HAS_VIRTUAL_CARD
    autopayEnabled -> FinancialCreditStatus.IS_OVERDUE
    response.guarantee != null -> FinancialCreditStatus.HAS_CREDIT
    response.isTempLocked(clock) -> FinancialCreditStatus.IS_DECLINED
    response.retryGuarantee(clock) -> FinancialCreditStatus.NEEDS_CREDIT_REFRESH
    else -> FinancialCreditStatus.NO_CREDIT
  }

  return InstallmentInfo(
    isAutopayDone,
    creditFlowType,
    cardInfo,
    vcn,
    response,
    giftCards
  )
}
