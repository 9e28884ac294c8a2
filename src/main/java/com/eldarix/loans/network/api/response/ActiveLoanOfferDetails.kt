/*
 * Holds decoded offer details: two required texts, plus an optional call-to-action label and
 * target. The target's enum can turn itself into a narrower skip-to value.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi decodes this through a generated adapter. The last two properties default to null when
 * their keys are absent.
 */
@JsonClass(generateAdapter = true)
class ActiveLoanOfferDetails(
    @Json(name = "offer_name")
    val offerName: String,
    @Json(name = "incentive_note")
    val incentiveNote: String,
    @Json(name = "incentive_note_cta")
    val incentiveNoteCta: String? = null,
    @Json(name = "incentive_cta_target")
    val incentiveCtaTarget: IncentiveCtaTarget? = null,
) {

    enum class IncentiveCtaTarget {
        AUTOPAY,
        AUTOPAY_PLAID,
        AUTOPAY_ACH,
        AUTOPAY_CARD,
        BULK_AUTOPAY,
        SINGLE_PAYMENT,
        SINGLE_PAYMENT_PLAID,
        SINGLE_PAYMENT_ACH,
        SINGLE_PAYMENT_CARD,
        MERCHANT_SITE,
        URL;

        /**
         * Returns a SkipToParam only for targets that name a payment method or bulk autopay. The
         * autopay and single-payment variants of one method share a value, so AUTOPAY_CARD and
         * SINGLE_PAYMENT_CARD both give card. AUTOPAY, SINGLE_PAYMENT, MERCHANT_SITE and URL give
         * null.
         */
        fun skipTo(): SkipToParam? =
            when (this@IncentiveCtaTarget) {
                AUTOPAY_PLAID,
                SINGLE_PAYMENT_PLAID,
                    -> SkipToParam.plaid

                AUTOPAY_ACH,
                SINGLE_PAYMENT_ACH,
                    -> SkipToParam.ach

                AUTOPAY_CARD,
                SINGLE_PAYMENT_CARD,
                    -> SkipToParam.card

                BULK_AUTOPAY -> SkipToParam.bulk_autopay_enable
                else -> null
            }

        /**
         * The constants are lowercase, so name() yields strings such as bulk_autopay_enable.
         */
        enum class SkipToParam {
            ach, card, plaid, bulk_autopay_enable,
        }
    }
}
