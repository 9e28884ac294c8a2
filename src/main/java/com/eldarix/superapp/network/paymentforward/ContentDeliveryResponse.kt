/*
 * Parsed content-delivery payload whose bottom_sheet may be absent or null, which leaves
 * bottomSheet null.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDeliveryResponse(
  @Json(name = "bottom_sheet") val bottomSheet: BottomSheetResponse?,
)
