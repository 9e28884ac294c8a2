/*
 * Defines the sealed set of merchant detail payloads; three variants get Moshi-generated adapters
 * that map snake_case JSON names, while the object and two other data classes carry no adapter
 * annotation.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

sealed class MerchantData {
  object MerchantUnknownData : MerchantData()

  data class StyledBodyTextData(
      val text: String,
      val backgroundColor: String,
      val textColor: String? = null
  ) : MerchantData()

  data class MibeRaData(
      val jaldelinText: String,
      val showJaldelinButton: Boolean
  ) : MerchantData()

  /**
   * The text key is required: the generated adapter fails if it is absent or null.
   */
  @JsonClass(generateAdapter = true)
  data class BodyTextData(val text: String) : MerchantData()

  /**
   * Every field is nullable with a null default, so an empty JSON object still produces an
   * instance.
   */
  @JsonClass(generateAdapter = true)
  data class DetailCardData(
      @Json(name = "declination_text") val declinationText: String? = null,
      val apr: MerchantApr? = null,
      @Json(name = "shop_text") val shopText: String? = null,
      val jaldelin: MerchantJaldelin? = null,
      @Json(name = "disclosure_text") val disclosureText: List<String>? = null
  ) : MerchantData()

  /**
   * Both keys are required, since neither property has a default or allows null.
   */
  @JsonClass(generateAdapter = true)
  data class TruncatedIconDetailData(
      @Json(name = "item_limit") val itemLimit: Int,
      @Json(name = "items") val items: List<TruncatedIconDetailItem>
  ) : MerchantData()
}
