/*
 * Holds six required AffirmPlainText values, each read from and written to a fixed snake_case JSON
 * key from header through button_2.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApprovedFlowCopy(
  @Json(name = "header") val header: AffirmPlainText,
  @Json(name = "remaining_jaldelin_amount") val remainingJaldelinAmount: AffirmPlainText,
  @Json(name = "body_1") val body1: AffirmPlainText,
  @Json(name = "body_2") val body2: AffirmPlainText,
  @Json(name = "button_1") val button1: AffirmPlainText,
  @Json(name = "button_2") val button2: AffirmPlainText
)
