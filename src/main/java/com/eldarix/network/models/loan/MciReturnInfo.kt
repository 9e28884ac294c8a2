/*
 * Return details read from JSON by Moshi, whose number also has a spaced display form.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MciReturnInfo(
  val number: String,
  val barcode: String,
  @Json(name = "merchant_name")
  val merchantName: String,
  @Json(name = "merchant_ari")
  val merchantAri: String,
  @Json(name = "terms_link")
  val termsLink: String
) {
  /**
   * Puts a space between every character, so "A12" becomes "A 1 2", and an empty number stays
   * empty.
   */
  val formattedNumber: String
    get() = number.toList().joinToString(separator = " ")
}
