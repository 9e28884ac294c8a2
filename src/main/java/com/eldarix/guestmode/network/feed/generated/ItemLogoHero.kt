/*
 * Holds one guest feed module of logo hero entities with a title, ids and logging text;
 * ItemLogoHeroJsonAdapter maps it to and from JSON.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity

@JsonClass(generateAdapter = true)
data class ItemLogoHero(
  val items: List<ShopTabItemLogoHeroEntity>,
  @Transient override val layout: String = "item_logo_hero",
  @Json(name = "logging_data") val loggingData: String,
  @Json(name = "tracking_data") val trackingData: TrackingData?,
  @Json(name = "module_id") val moduleId: String,
  @Json(name = "module_name") val moduleName: String,
  val title: String,
  @Json(name = "view_all") val viewAll: Action?
) : GuestModuleData
