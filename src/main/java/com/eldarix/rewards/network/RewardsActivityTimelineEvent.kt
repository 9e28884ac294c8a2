/*
 * Holds one rewards timeline entry read from JSON: the event date, a point status and display
 * copy, with merchant optional.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import java.util.Date

@JsonClass(generateAdapter = true)
public data class RewardsActivityTimelineEvent(
  public val date: Date,
  @Json(name = "reward_points_status") public val rewardsPointsStatus: PointStatus,
  @Json(name = "event_display_type") public val eventDisplayType: AffirmCopy,
  @Json(name = "points_amount") public val pointsAmount: AffirmCopy,
  public val merchant: AffirmCopy? = null,
) {
  /**
   * The enum constants are lowercase.
   */
  public enum class PointStatus {
    earned,
    deducted;
  }
}
