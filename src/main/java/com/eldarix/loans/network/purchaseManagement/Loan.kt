package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

/**
 * One loan row of the loans list; subheading, message, statusMessage and progress may be absent.
 */
@JsonClass(generateAdapter = true)
data class Loan(
    val ari: String,
    val merchant: Merchant,
    val heading: AffirmCopy,
    val subheading: AffirmCopy?,
    val actions: List<Action>,
    val status: AffirmCopy,
    val message: LoanMessage?,
    val statusMessage: LoansListStatusMessage?,
    val progress: Float?,
    val partnerIcons: List<Icon>,
    val loanIcons: List<Icon>,
    val tags: List<LoanTag>
)
