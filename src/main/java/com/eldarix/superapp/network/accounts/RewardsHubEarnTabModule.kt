package com.eldarix.superapp.network.accounts

import com.eldarix.actions.network.models.EditorialDetailsAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for a rewards hub earn tab module with a title and a list of merchants.
 *
 * @property merchants list of merchants in this module
 * @property viewAll an action for viewing all entries of the module. It can be null.
 */
@JsonClass(generateAdapter = true)
internal data class RewardsHubEarnTabModule(
  @Json(name = "module_type") val moduleType: String?,
  val title: ModuleTitle?,
  val merchants: List<EarnTabMerchantInfo>?,
  @Json(name = "view_all") val viewAll: EditorialDetailsAction?,
  val url: String?,
)
