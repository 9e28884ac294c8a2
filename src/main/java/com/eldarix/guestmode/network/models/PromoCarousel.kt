package com.eldarix.guestmode.network.models

import com.eldarix.shopping.network.response.PromoCarouselItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import modules.Model

/**
 * A promotional carousel configuration.
 *
 * @property items The items in the carousel.
 * @property layout The layout of the carousel.
 * @property loggingData Logging data for this module.
 * @property moduleId The identifier of this module.
 * @property moduleName The name of this module.
 * @property title The title of the carousel.
 * @property type The type of carousel, if any.
 */
@JsonClass(generateAdapter = true)
data class PromoCarousel(
  val items: List<PromoCarouselItem>,
  val layout: Layout,
  @Json(name = "logging_data") val loggingData: String,
  @Json(name = "module_id") val moduleId: String,
  @Json(name = "module_name") val moduleName: String,
  val title: String,
  val type: String? = null,
) : Model {
  /**
   * The layout of the promotional carousel.
   */
  enum class Layout {
    /**
     * Moshi matches this constant name exactly against the JSON value, so any other layout string
     * makes parsing fail.
     */
    promo_carousel,
  }
}
