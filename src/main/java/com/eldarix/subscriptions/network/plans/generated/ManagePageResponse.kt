/*
 * Describes the plan-management payload: each constructor property maps to a snake_case JSON key,
 * and only action may be null or missing.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Read and written by ManagePageResponseJsonAdapter, whose ten option keys must match these
 * property names.
 */
@JsonClass(generateAdapter = true)
data class ManagePageResponse(
    @Json(name = "payment_option_id") val paymentOptionId: String,
    @Json(name = "plan_name") val planName: String,
    @Json(name = "plan_features") val planFeatures: List<String>,
    @Json(name = "next_payment_date") val nextPaymentDate: Date,
    @Json(name = "payment_terms") val paymentTerms: PaymentTerms,
    @Json(name = "connected_instrument_ari") val connectedInstrumentAri: String,
    val disclaimer: AffirmCopy,
    @Json(name = "cancellation_copy") val cancellationCopy: AffirmCopy,
    val action: ManagePlanAction?,
    @Json(name = "is_active") val isActive: Boolean
)
