package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The pay-over-time card of a merchant: which of its forms the server sent is named by the
 * "type" field ([TYPES]); its payload is under "data". An unknown type reads as
 * [MibeRaDataV2Unknown].
 */
sealed class MibeRaDataV2 {

  @JsonClass(generateAdapter = true)
  data class JaldelinOnly(@Json(name = "data") internal val jaldelinOnly: JaldelinOnlyData) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class JaldelinAndApr(@Json(name = "data") internal val jaldelinAndApr: JaldelinAndAprData) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class AprOnly(@Json(name = "data") val aprOnly: AprOnlyData) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class NeedsPrequalified(@Json(name = "data") val needsPrequalified: NeedsPrequalifiedData) : MibeRaDataV2()

  @JsonClass(generateAdapter = true)
  data class TextOnly(@Json(name = "data") internal val textOnly: TextOnlyData) : MibeRaDataV2()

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
