/*
 * Defines the JSON request bodies for the checkout API as Moshi data classes nested in one sealed
 * parent. Each @Json name fixes the wire key regardless of the Kotlin property name, and
 * generateAdapter has Moshi's code generator build an adapter for each class. Fields with null
 * defaults can be left out by callers; Moshi drops null values from the output unless the adapter
 * is set to serialize nulls.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Being sealed, its subtypes are limited to this file's classes that extend it, so a when over
 * CheckoutPfRequest can be exhaustive.
 */
sealed class CheckoutPfRequest {
    /**
     * flowVersion, amount, ixsafenApplicationId and cardType must always be given; the other six
     * default to null, so a caller passes only those its flow has.
     */
    @JsonClass(generateAdapter = true)
    data class InitiateCheckoutData(
        @Json(name = "flow_version") val flowVersion: String,
        @Json(name = "amount") val amount: Int,
        @Json(name = "ixsafen_application_id") val ixsafenApplicationId: String,
        @Json(name = "card_type") val cardType: String,
        @Json(name = "merchant_name") val merchantName: String? = null,
        @Json(name = "merchant_ari") val merchantAri: String? = null,
        @Json(name = "offer_ari") val offerAri: String? = null,
        @Json(name = "public_api_key") val publicApiKey: String? = null,
        @Json(name = "context") val context: String? = null,
        @Json(name = "affirm_card_reward_amount") val affirmCardRewardAmount: Int? = null
    ) : CheckoutPfRequest()

    @JsonClass(generateAdapter = true)
    data class SubmitDownpaymentInfoData(
        @Json(name = "downpayment_instrument_ari") val downpaymentInstrumentAri: String
    ) : CheckoutPfRequest()

    @JsonClass(generateAdapter = true)
    data class StartUnderwritingData(
        @Json(name = "checkout_ari") val checkoutAri: String
    ) : CheckoutPfRequest()

    @JsonClass(generateAdapter = true)
    data class SelectTermData(
        @Json(name = "term_ari") val termAri: String
    ) : CheckoutPfRequest()

    /**
     * The ARI is nullable but has no default, so callers must pass it explicitly, even as null.
     */
    @JsonClass(generateAdapter = true)
    data class SubmitAutopayInfoData(
        @Json(name = "autopay_instrument_ari") val autopayInstrumentAri: String?
    ) : CheckoutPfRequest()

    @JsonClass(generateAdapter = true)
    data class SubmitSSN4Data(
        @Json(name = "ssn4") val ssn4: String
    ) : CheckoutPfRequest()

    /**
     * The evidence type defaults to "image_base64", so disclosureEvidence is read as base64 image
     * data unless the caller overrides it.
     */
    @JsonClass(generateAdapter = true)
    data class AdaptiveConfirmLoanData(
        @Json(name = "autopay_instrument_ari") val autopayInstrumentAri: String? = null,
        @Json(name = "downpayment_instrument_ari") val downpaymentInstrumentAri: String? = null,
        @Json(name = "disclosure_evidence") val disclosureEvidence: String,
        @Json(name = "disclosure_evidence_type") val disclosureEvidenceType: String = "image_base64"
    ) : CheckoutPfRequest()

    /**
     * Unlike most classes here, this one does not extend CheckoutPfRequest, so it cannot be passed
     * where that type is expected.
     */
    @JsonClass(generateAdapter = true)
    data class SplitPayTimelineReviewData(
        @Json(name = "disclosure_evidence") val disclosureEvidence: String,
        @Json(name = "disclosure_evidence_type") val disclosureEvidenceType: String = "image_base64"
    )

    /**
     * Also outside the sealed hierarchy; only disclosureEvidenceType has a default.
     */
    @JsonClass(generateAdapter = true)
    data class SubmitDisclosuresAndLoan(
        @Json(name = "payment_instrument_ari") val paymentInstrumentAri: String?,
        @Json(name = "disclosure_evidence") val disclosureEvidence: String?,
        @Json(name = "disclosure_evidence_type") val disclosureEvidenceType: String = "image_base64"
    )

    /**
     * Both fields are nullable without defaults, so each must be supplied at construction.
     */
    @JsonClass(generateAdapter = true)
    data class SubmitSplitPayAutopayInfoData(
        @Json(name = "payment_instrument_ari") val paymentInstrumentAri: String?,
        @Json(name = "payment_disclosure") val paymentDisclosure: String?
    ) : CheckoutPfRequest()
}
