/*
 * Builds the amount and tracking info for a proactive merchant offer. Credit info is passed to the
 * VCN variant, which is passed to the amount variant. There the guarantee's remaining amount is
 * added to any pending VCN amount, and the total is paired with the decision type and deciderAri.
 */
package peltatra

import app.network.status.requireNonNullWithMessage
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.api.models.ProactiveMerchantJaldelinInfo.JaldelinAmountInfo
import com.eldarix.guarantee.api.models.ProactiveMerchantJaldelinInfo.JaldelinAmountInfo.JaldelinTrackingInfo
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.api.response.remainingAmount
import com.eldarix.network.response.ProactiveDecisionType
import com.eldarix.virtualcard.network.api.models.VCN
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

fun jaldelinFromCreditInfo(
    creditInfo: InstallmentInfo,
    locale: Locale
): JaldelinAmountInfo {
    val vcn = creditInfo.vcn
    val response = creditInfo.guaranteeDecisionResponse
    // A guarantee response is required here, while the VCN may be absent.
    requireNonNullWithMessage(response, "Credit info is missing guarantee response")
    return jaldelinFromVcn(response, vcn, locale)
}

fun jaldelinFromVcn(
    guaranteeDecisionResponse: GuaranteeDecisionResponse,
    vcn: VCN?,
    locale: Locale
): JaldelinAmountInfo {
    return jaldelinFromAmount(guaranteeDecisionResponse, vcn?.getAmount(locale), locale)
}

fun jaldelinFromAmount(
    guaranteeDecisionResponse: GuaranteeDecisionResponse,
    pendingVcnAmount: Money?,
    locale: Locale
): JaldelinAmountInfo {
    val amount = guaranteeDecisionResponse.remainingAmount(locale)
    // With no pending VCN amount, zero in the locale's currency is added. For example, 300.00
    // remaining plus a 50.00 VCN gives 350.00.
    val currency = CurrencyUnit.of(locale)
    return JaldelinAmountInfo(
        amount.plus(pendingVcnAmount ?: Money.zero(currency)),
        JaldelinTrackingInfo(
            ProactiveDecisionType.decisionType(guaranteeDecisionResponse.proactiveDecisionType),
            guaranteeDecisionResponse.deciderAri
        )
    )
}
