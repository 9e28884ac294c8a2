/*
 * Holds one response's payment totals, decoded from JSON by Moshi. There are eighteen values in
 * three groups, one for each key prefix, and each group has an authorized amount in cents, a
 * captured amount in cents and a count of successful authorization attempts, each over the past 30
 * days and the past 7 days. The class only carries the values and does no math on them.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. Every field is a non-null Int with no default, so
 * the whole object fails to decode if any key is missing or null, or if a value is fractional or
 * outside the Int range, which is about 21 million whole units in cents.
 */
@JsonClass(generateAdapter = true)
data class TaaData(
    @Json(name = "aggregate_auth_amount_in_cents_past_30d") val aggregateAuthAmountInCentsPast_30d: Int,
    @Json(name = "aggregate_auth_amount_in_cents_past_7d") val aggregateAuthAmountInCentsPast_7d: Int,
    @Json(name = "aggregate_capture_amount_in_cents_past_30d") val aggregateCaptureAmountInCentsPast_30d: Int,
    @Json(name = "aggregate_capture_amount_in_cents_past_7d") val aggregateCaptureAmountInCentsPast_7d: Int,
    @Json(name = "aggregate_successful_auth_attempts_past_30d") val aggregateSuccessfulAuthAttemptsPast_30d: Int,
    @Json(name = "aggregate_successful_auth_attempts_past_7d") val aggregateSuccessfulAuthAttemptsPast_7d: Int,
    @Json(name = "affirm_card_auth_amount_in_cents_past_30d") val affirmCardAuthAmountInCentsPast_30d: Int,
    @Json(name = "affirm_card_auth_amount_in_cents_past_7d") val affirmCardAuthAmountInCentsPast_7d: Int,
    @Json(name = "affirm_card_capture_amount_in_cents_past_30d") val affirmCardCaptureAmountInCentsPast_30d: Int,
    @Json(name = "affirm_card_capture_amount_in_cents_past_7d") val affirmCardCaptureAmountInCentsPast_7d: Int,
    @Json(name = "affirm_card_successful_auth_attempts_past_30d") val affirmCardSuccessfulAuthAttemptsPast_30d: Int,
    @Json(name = "affirm_card_successful_auth_attempts_past_7d") val affirmCardSuccessfulAuthAttemptsPast_7d: Int,
    @Json(name = "loan_payments_auth_amount_in_cents_past_30d") val loanPaymentsAuthAmountInCentsPast_30d: Int,
    @Json(name = "loan_payments_auth_amount_in_cents_past_7d") val loanPaymentsAuthAmountInCentsPast_7d: Int,
    @Json(name = "loan_payments_capture_amount_in_cents_past_30d") val loanPaymentsCaptureAmountInCentsPast_30d: Int,
    @Json(name = "loan_payments_capture_amount_in_cents_past_7d") val loanPaymentsCaptureAmountInCentsPast_7d: Int,
    @Json(name = "loan_payments_successful_auth_attempts_past_30d") val loanPaymentsSuccessfulAuthAttemptsPast_30d: Int,
    @Json(name = "loan_payments_successful_auth_attempts_past_7d") val loanPaymentsSuccessfulAuthAttemptsPast_7d: Int
)
