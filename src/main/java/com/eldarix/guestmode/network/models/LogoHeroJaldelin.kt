/*
 * Holds one feed module of ShopTabLogoHeroJaldelinMerchant items read from JSON and exposes its
 * items, id, title, subtitle and view-all action through FeedModule. creditClarityDataUrl and
 * subtitle default to null. viewAll is nullable but has no default, so direct construction must
 * pass it, while the adapter passes null when the key is missing.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import feed.FeedModule

@JsonClass(generateAdapter = true)
data class LogoHeroJaldelin(
  @Json(name = "credit_clarity_data_url")
  val creditClarityDataUrl: String? = null,
  override val items: List<ShopTabLogoHeroJaldelinMerchant>,
  val layout: String,
  @Json(name = "logging_data")
  val loggingData: String,
  @Json(name = "module_id")
  override val moduleId: String,
  @Json(name = "module_name")
  val moduleName: String,
  override val title: String,
  override val subtitle: String? = null,
  @Json(name = "view_all")
  override val viewAll: Action?,
) : FeedModule
