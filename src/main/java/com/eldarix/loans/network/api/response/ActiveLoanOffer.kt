/*
 * Converts a server-supplied target string into an IncentiveCtaTarget, and returns null when the
 * string is absent or not recognised.
 */
package com.eldarix.loans.network.api.response

import com.eldarix.loans.network.api.response.ActiveLoanOfferDetails.IncentiveCtaTarget

fun incentiveCtaTargetFromString(target: String?): IncentiveCtaTarget? {
    // The input is lowercased first, so "AUTOPAY_ACH" also gives AUTOPAY_ACH. A null input passes
    // through the safe call to the else branch and returns null. The key "bulk_autopay_enable"
    // yields BULK_AUTOPAY.
    return when (target?.lowercase()) {
        "autopay_plaid" -> IncentiveCtaTarget.AUTOPAY_PLAID
        "autopay_ach" -> IncentiveCtaTarget.AUTOPAY_ACH
        "autopay_card" -> IncentiveCtaTarget.AUTOPAY_CARD
        "bulk_autopay_enable" -> IncentiveCtaTarget.BULK_AUTOPAY
        "autopay" -> IncentiveCtaTarget.AUTOPAY
        "single_payment" -> IncentiveCtaTarget.SINGLE_PAYMENT
        "single_payment_plaid" -> IncentiveCtaTarget.SINGLE_PAYMENT_PLAID
        "single_payment_ach" -> IncentiveCtaTarget.SINGLE_PAYMENT_ACH
        "single_payment_card" -> IncentiveCtaTarget.SINGLE_PAYMENT_CARD
        "merchant_site" -> IncentiveCtaTarget.MERCHANT_SITE
        "url" -> IncentiveCtaTarget.URL
        else -> null
    }
}
