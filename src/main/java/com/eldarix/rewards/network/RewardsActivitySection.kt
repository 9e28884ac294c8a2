package com.eldarix.rewards.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import java.util.Date

/**
 * A module of the rewards activity tab, told apart by its [DATA_DISCRIMINATOR] field.
 */
sealed class RewardsActivitySection {

  /**
   * These strings are the module_type values that select each known subclass.
   */
  enum class RewardsEarnSectionType(val value: String) {
    ACTIVITY_TIMELINE("activity_timeline"),
    POINTS_BALANCE_EXPIRATION_BANNER("points_balance_expiration_banner")
  }

  /**
   * Every subclass maps this to the module_type field, so the discriminator value is kept after
   * decoding.
   */
  abstract val moduleType: String

  companion object {
    const val DATA_DISCRIMINATOR = "module_type"

    /**
     * Each known subclass maps to its module_type string. RewardsActivityUnknownSection has no
     * entry, and a new section type needs an entry here as well as in the enum.
     */
    val TYPES = mapOf(
        RewardsActivityTimeline::class.java to RewardsEarnSectionType.ACTIVITY_TIMELINE.value,
        RewardsActivityPointsBalanceExpirationBanner::class.java to RewardsEarnSectionType.POINTS_BALANCE_EXPIRATION_BANNER.value
    )
  }

  /** A section which we don't know how to deserialize. */
  @JsonClass(generateAdapter = true)
  data class RewardsActivityUnknownSection(
    @Json(name = RewardsActivitySection.DATA_DISCRIMINATOR)
    override val moduleType: String
  ) : RewardsActivitySection()

  /** Represents a timeline view containing rewards activity */
  @JsonClass(generateAdapter = true)
  data class RewardsActivityTimeline(
    @Json(name = RewardsActivitySection.DATA_DISCRIMINATOR)
    override val moduleType: String,
    @Json(name = "timeline_events")
    val timelineEvents: List<RewardsActivityTimelineEvent>
  ) : RewardsActivitySection()

  /** Represents a banner for rewards points which will expire on the given date */
  @JsonClass(generateAdapter = true)
  data class RewardsActivityPointsBalanceExpirationBanner(
    @Json(name = RewardsActivitySection.DATA_DISCRIMINATOR)
    override val moduleType: String,
    @Json(name = "banner_title")
    val bannerTitle: AffirmCopy,
    @Json(name = "banner_copy")
    val bannerCopy: AffirmCopy,
    @Json(name = "banner_effective_date")
    val bannerEffectiveDate: Date
  ) : RewardsActivitySection()
}
