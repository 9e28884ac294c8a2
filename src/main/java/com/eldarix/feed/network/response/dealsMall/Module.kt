/*
 * Models feed modules as a sealed hierarchy told apart by the "layout" JSON field, whose name
 * DATA_DISCRIMINATOR holds. LAYOUTS pairs each subclass with its layout string from ModuleLayout.
 */
package com.eldarix.feed.network.response.dealsMall

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class Module {
  abstract val layout: String

  @JsonClass(generateAdapter = true)
  internal data class DealsMallModule(
      @Json(name = "module_id") val moduleId: Int? = null,
      override val layout: String,
      val items: List<DealsMallMerchant>,
      val title: String,
      @Json(name = "tracker_v3") val trackerV3: TrackerV3
  ) : Module()

  /**
   * Carries only the layout, paired in LAYOUTS with the "unknown" value.
   */
  @JsonClass(generateAdapter = true)
  data class UnknownModule(
      override val layout: String
  ) : Module()

  companion object {
    const val DATA_DISCRIMINATOR = "layout"
    val LAYOUTS: Map<Class<out Module>, String> = mapOf(
        DealsMallModule::class.java to ModuleLayout.DEALS_MALL_LAYOUT.jsonValue,
        UnknownModule::class.java to ModuleLayout.UNKNOWN_LAYOUT.jsonValue
    )
  }
}
