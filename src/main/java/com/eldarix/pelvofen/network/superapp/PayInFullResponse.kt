/*
 * Wraps one optional CardTabV3PayInFullToggleInfo, which Moshi maps to and from the JSON key
 * pay_in_full.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayInFullResponse(
  @Json(name = "pay_in_full")
  public val payInFull: CardTabV3PayInFullToggleInfo?,
) {
  public override fun toString(): String = "PayInFullResponse(payInFull=$payInFull)"
}
