/*
 * Moshi-mapped response model for a down-payment section: two AffirmCopy texts plus a list of
 * instrument type strings, all three required and non-null.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DownpaymentSection(
  @param:Json(name = "title") val title: AffirmCopy,
  @param:Json(name = "supported_instrument_types") val supportedInstruments: List<String>,
  @param:Json(name = "payment_authorization_disclosure") val paymentDisclosure: AffirmCopy,
) {
}
