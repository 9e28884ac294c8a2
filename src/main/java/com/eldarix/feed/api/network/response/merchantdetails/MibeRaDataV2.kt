package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

/**
 * The pay-over-time card of a merchant: which of its forms the server sent is named by the
 * "type" field ([TYPES]); its payload is under "data", beside its label, disclosure_info and
 * tracking_data. An unknown type reads as [MibeRaDataV2Unknown].
 */
sealed class MibeRaDataV2 {

  /** The card's heading, its pay-over-time disclosure and the tracking sent with its clicks. */
  open val label: String? get() = null
  open val disclosureInfo: DisclosureInfo? get() = null
  open val trackingData: TrackingData? get() = null

  @JsonClass(generateAdapter = true)
  data class JaldelinOnly(@Json(name = "data") internal val jaldelinOnly: JaldelinOnlyData,
    override val label: String? = null,
    @Json(name = "disclosure_info") override val disclosureInfo: DisclosureInfo? = null,
    @Json(name = "tracking_data") override val trackingData: TrackingData? = null,
  ) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class JaldelinAndApr(@Json(name = "data") internal val jaldelinAndApr: JaldelinAndAprData,
    override val label: String? = null,
    @Json(name = "disclosure_info") override val disclosureInfo: DisclosureInfo? = null,
    @Json(name = "tracking_data") override val trackingData: TrackingData? = null,
  ) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class AprOnly(@Json(name = "data") val aprOnly: AprOnlyData,
    override val label: String? = null,
    @Json(name = "disclosure_info") override val disclosureInfo: DisclosureInfo? = null,
    @Json(name = "tracking_data") override val trackingData: TrackingData? = null,
  ) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class NeedsPrequalified(@Json(name = "data") val needsPrequalified: NeedsPrequalifiedData,
    override val label: String? = null,
    @Json(name = "disclosure_info") override val disclosureInfo: DisclosureInfo? = null,
    @Json(name = "tracking_data") override val trackingData: TrackingData? = null,
  ) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class TextOnly(@Json(name = "data") internal val textOnly: TextOnlyData,
    override val label: String? = null,
    @Json(name = "disclosure_info") override val disclosureInfo: DisclosureInfo? = null,
    @Json(name = "tracking_data") override val trackingData: TrackingData? = null,
  ) : MibeRaDataV2()

  data object MibeRaDataV2Unknown : MibeRaDataV2()

  companion object {
    /** Each form's class to the value of its "type" field. */
    val TYPES: Map<Class<out MibeRaDataV2>, String> = mapOf(
      JaldelinOnly::class.java to "jaldelin_only",
      JaldelinAndApr::class.java to "jaldelin_and_apr",
      AprOnly::class.java to "apr_only",
      NeedsPrequalified::class.java to "needs_prequalified",
      TextOnly::class.java to "text_only",
    )
  }
}
