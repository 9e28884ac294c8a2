/*
 * Holds one feed module of logo merchant items read from JSON, with Moshi generating its adapter
 * and @Json mapping snake_case keys onto properties. Layout, logging data, name, id, title and
 * items are required; subtitle, viewAll and creditClarityDataUrl default to null.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoMerchant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import feed.FeedModule

@JsonClass(generateAdapter = true)
data class Logo(
  val layout: String,
  @Json(name = "logging_data") val loggingData: String,
  override val items: List<ShopTabLogoMerchant>,
  @Json(name = "module_name") val moduleName: String,
  @Json(name = "module_id") override val moduleId: String,
  override val title: String,
  override val subtitle: String? = null,
  @Json(name = "view_all") override val viewAll: Action? = null,
  @Json(name = "credit_clarity_data_url") val creditClarityDataUrl: String? = null,
) : FeedModule
