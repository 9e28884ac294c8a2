/*
 * Holds one guest feed module of logo merchants with a title, ids, logging text and an optional
 * view-all action.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoMerchant

@JsonClass(generateAdapter = true)
data class Logo(
  @Transient override val layout: String = "logo_2x4",
  @Json(name = "logging_data") val loggingData: String,
  val items: List<ShopTabLogoMerchant>,
  @Json(name = "module_name") val moduleName: String,
  @Json(name = "module_id") val moduleId: String,
  val title: String,
  @Json(name = "view_all") val viewAll: Action?
) : GuestModuleData
