/*
 * Moshi request body with a required context object and a required applicant_id string.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxsafenPfSubmitRequestBody(
  @Json(name = "context") val context: IxsafenPfContext,
  @Json(name = "applicant_id") val applicantId: String,
)
