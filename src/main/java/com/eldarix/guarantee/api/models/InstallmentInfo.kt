package com.eldarix.guarantee.api.models

import app.pelvofen.content.AffirmCardInfo

import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.loans.network.api.response.MciLoanSummary
import com.eldarix.virtualcard.network.api.models.VCN

/**
 * Only financialCreditStatus is required. The other fields default to false or null, and a null
 * giftCards is not the same as an empty list.
 */
data class InstallmentInfo(
    val newResponse: Boolean = false,
    val financialCreditStatus: FinancialCreditStatus,
    val affirmCardInfo: AffirmCardInfo? = null,
    val vcn: VCN? = null,
    val guaranteeDecisionResponse: GuaranteeDecisionResponse? = null,
    val giftCards: List<MciLoanSummary>? = null
)
