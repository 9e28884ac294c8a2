package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.network.models.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import feed.FeedModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys follow the Json names. Items, layout, loggingData, moduleId, moduleName and title must
 * be present and non-null; the rest may be absent.
 */
@JsonClass(generateAdapter = true)
public data class ItemLogoHero(
  override val items: List<ShopTabItemLogoHeroEntity>,
  val layout: String,
  @Json(name = "logging_data")
  val loggingData: String,
  @Json(name = "tracking_data")
  val trackingData: TrackingData?,
  @Json(name = "module_id")
  override val moduleId: String,
  @Json(name = "module_name")
  val moduleName: String,
  override val title: String,
  override val subtitle: String? = null,
  @Json(name = "view_all")
  override val viewAll: Action? = null,
  @Json(name = "credit_clarity_data_url")
  val creditClarityDataUrl: String? = null,
) : FeedModule
