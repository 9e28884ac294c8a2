/*
 * Moshi model for a response with deposit-form and confirmation-screen copies, instruments,
 * frequencies, quick amount options, transaction limits and an attempt id, mapping snake_case JSON
 * keys through @Json names.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so every key must be present and non-null to parse.
 */
@JsonClass(generateAdapter = true)
data class GetTelmeTecWebResponse(
    @Json(name = "deposit_form_copies") val depositFormCopies: GetTelmeTecWebResponseDepositFormCopies,
    @Json(name = "confirmation_screen_copies") val confirmationScreenCopies: GetTelmeTecWebResponseConfirmationScreenCopies,
    val instruments: List<WebInstrument>,
    val frequencies: List<FrequencyItem>,
    @Json(name = "attempt_id") val attemptId: String,
    @Json(name = "quick_amount_options") val quickAmountOptions: List<GetTelmeTecWebResponseQuickAmountOption>,
    @Json(name = "transaction_limits") val transactionLimits: GetTelmeTecWebResponseTransactionLimits,
)
