/*
 * Holds one logo row entry for a LogoRowV2 and is built from JSON by Moshi. Beyond the fields of
 * IconRowItem, it carries an optional subtitle, subtitle icon and label list. Action and trackerV3
 * satisfy the entity interface.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.OverlayContext
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

@JsonClass(generateAdapter = true)
data class LogoRowItemV2(
  @Transient
  val layout: String = "logo_row_item_v2",

  override val action: AppNavigationActionV1,

  @Json(name = "icon_url")
  val iconUrl: String,

  val title: AffirmCopy,

  val subtitle: String?,

  @Json(name = "subtitle_icon")
  val subtitleIcon: String?,

  @Json(name = "tracking_data")
  val trackingData: TrackingData?,

  @Json(name = "tracker_v3")
  override val trackerV3: TrackerV3,

  val labels: List<CreditLabelItem>?,

  val overlays: OverlayContext? = null,
): LogoRowV2.Entity
