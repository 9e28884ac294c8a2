/*
 * Moshi model for one logo row. title, icon_url, action and tracking_data are required. subtitle,
 * subtitle_icon and tracker_v3 fall back to null when absent. labels may be null but has no
 * default.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.search.network.generated.CreditLabelItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each parameter with a default value gets a bit in the mask used by LogoRowItemJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LogoRowItem(

  @Json(name = "title")
  val title: String,

  @Json(name = "icon_url")
  val iconUrl: String,

  @Json(name = "subtitle")
  val subtitle: String? = null,

  @Json(name = "subtitle_icon")
  val subtitleIcon: String? = null,

  @Json(name = "action")
  val action: Action,

  @Json(name = "tracking_data")
  val trackingData: TrackingData,

  @Json(name = "tracker_v3")
  val trackerV3: TrackerV3? = null,

  @Json(name = "labels")
  val labels: List<CreditLabelItem>?
)
