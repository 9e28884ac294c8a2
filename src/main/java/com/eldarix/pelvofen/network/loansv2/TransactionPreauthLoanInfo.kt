/*
 * Holds pre-authorization loan data parsed from JSON; every field is nullable, so any key may be
 * absent or null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation pairs this class with TransactionPreauthLoanInfoJsonAdapter, which fills
 * fenviRixAvailable from the merchant_search_available key.
 */
@JsonClass(generateAdapter = true)
data class TransactionPreauthLoanInfo(
    @Json(name = "preauth_copy") val preauthCopy: TransactionPreauthCopy?,
    @Json(name = "preauth_loan") val preauthLoan: PreauthLoanDetailsAffirmark?,
    @Json(name = "application_ari") val applicationAri: String?,
    @Json(name = "adaptive_identity_payload") val adaptiveIdentityPayload: Map<String?, String?>?,
    @Json(name = "adaptive_identity_payload_encoded_str") val adaptiveIdentityPayloadEncodedStr: String?,
    @Json(name = "adaptive_flow_ari") val adaptiveFlowAri: String?,
    @Json(name = "merchant_search_available") val fenviRixAvailable: Boolean?
)
