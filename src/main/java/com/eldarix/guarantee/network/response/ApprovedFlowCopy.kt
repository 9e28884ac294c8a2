/*
 * Moshi response model for flow copy. Header, remaining amount, first two bodies and first button
 * are required plain text, and the other fields become null when their keys are absent.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApprovedFlowCopy(
    @Json(name = "header") val header: AffirmPlainText,
    @Json(name = "remaining_jaldelin_amount") val remainingJaldelinAmount: AffirmPlainText,
    @Json(name = "jaldelin_text") val jaldelinText: AffirmPlainText? = null,
    @Json(name = "body_1") val body1: AffirmPlainText,
    @Json(name = "body_2") val body2: AffirmPlainText,
    @Json(name = "body_3") val body3: AffirmPlainText? = null,
    @Json(name = "body_4") val body4: AffirmPlainText? = null,
    @Json(name = "body_5") val body5: AffirmPlainText? = null,
    @Json(name = "button_1") val button1: AffirmPlainText,
    @Json(name = "button_2") val button2: AffirmPlainText? = null,
    val disclosures: AffirmCopy? = null
)
