package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * All six fields are required and non-null. One missing key fails the whole object.
 */
@JsonClass(generateAdapter = true)
data class ApprovedFlowCopy(
  @b_2(name = "header") val header: AffirmPlainText,
  @b_2(name = "remaining_jaldelin_amount") val remainingJaldelinAmount: AffirmPlainText,
  @b_2(name = "body_1") val body1: AffirmPlainText,
  @b_2(name = "body_2") val body2: AffirmPlainText,
  @b_2(name = "button_1") val button1: AffirmPlainText,
  @b_2(name = "button_2") val button2: AffirmPlainText
)
