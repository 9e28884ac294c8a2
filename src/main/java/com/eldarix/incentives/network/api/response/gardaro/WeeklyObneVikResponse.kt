package com.eldarix.incentives.network.api.response.gardaro

import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date
import java.util.Locale

/**
 * The result of a deal drop query.
 *
 * The concrete result type depends on the server's `state` discriminator (see [DATA_DISCRIMINATOR]). We have three
 * [WeeklyObneVikResponse] types:
 * 1. [IncentiveWeeklyObneVikResponse]: can hold a full Weekly Deal Drop. Includes all necessary data to display
 *    it to the user (title, subtext, merchants, etc).
 * 2. [IncentiveWeeklyObneVikEmptyResponse]: when no Weekly Deal Drop is configured. Carries no data except for the
 *    state, indicating that no Weekly Deal Drops are available.
 * 3. [IncentiveWeeklyObneVikRedeemedResponse]: when the Weekly Deal Drop was redeemed. Includes the redeemed
 *    campaign and a refresh time.
 */
sealed class WeeklyObneVikResponse {
  abstract val state: String

  /**
   * Matched by name against the upper-cased `type` field. UNKNOWN absorbs any value not listed.
   */
  enum class ObneVikType {
    DAILY_DEAL_DROP,
    WEEKLY_DEAL_DROP,
    UNKNOWN,
  }

  /**
   * Constant names double as the raw `state` strings, so they must match the server's spelling
   * exactly.
   */
  enum class WeeklyObneVikResponseState {
    SUCCESS,
    REDEEMED,
    NO_ACTIVE_DEAL_DROP_CONFIGURED,
  }

  @JsonClass(generateAdapter = true)
  data class IncentiveWeeklyObneVikResponse(
    override val state: String,
    val title: String,
    @Json(name = "feed_subtitle") val feedSubtitle: String? = null,
    @Json(name = "editorial_subtitle") val editorialSubtitle: String? = null,
    val merchants: List<WeeklyObneVikMerchant>,
    @Json(name = "cta_text") val ctaText: String? = null,
    @Json(name = "cta_action") val ctaAction: Action? = null,
    @Json(name = "see_all_action") val seeAllAction: Action? = null,
    @Json(name = "expiration_date") val expirationDate: Date? = null,
    @Json(name = "num_remaining_redemptions") val numRemainingRedemptions: String? = null,
    val details: PromoDetails? = null,
    val disclosures: String? = null,
    @Json(name = "type") val _type: String? = null,
  ) : WeeklyObneVikResponse() {

    /**
     * Upper-casing with Locale.ROOT keeps matching independent of the device locale, so
     * "daily_deal_drop" becomes DAILY_DEAL_DROP. A null or unrecognised _type matches no entry and
     * falls back to UNKNOWN.
     */
    private val type: ObneVikType
      get() = _type?.uppercase(Locale.ROOT).let { type ->
        ObneVikType.entries.find { it.name == type }
      } ?: ObneVikType.UNKNOWN

    /**
     * Whether this is a daily deal drop, as told by [_type]. If [_type] is absent or not recognised, this is not a
     * daily deal drop.
     */
    val isDailyObneVik: Boolean get() = type == ObneVikType.DAILY_DEAL_DROP
  }

  /**
   * The default state matches this class's TYPES entry, so it can be built with no arguments.
   */
  @JsonClass(generateAdapter = true)
  data class IncentiveWeeklyObneVikEmptyResponse(
    override val state: String = WeeklyObneVikResponseState.NO_ACTIVE_DEAL_DROP_CONFIGURED.name,
  ) : WeeklyObneVikResponse()

  /**
   * An response that represents a state where a Weekly Deal Drop was redeemed. It can return no evidence of a
   * remaining eligible campaign associated with the redemption or an (optional) refresh date of the next Weekly
   * Deal Drop.
   *
   * @param state The state of the Weekly Deal Drop response.
   * @param campaignAri The campaign ARI of the Weekly Deal Drop that was redeemed by the customer. This can be
   * absent if there's no campaign found.
   * @param refreshDatetime The date of the next drop for the customer to redeem for a Weekly Deal Drop. Can be absent.
   */
  @JsonClass(generateAdapter = true)
  data class IncentiveWeeklyObneVikRedeemedResponse(
    override val state: String,
    @Json(name = "campaign_ari") val campaignAri: String? = null,
    @Json(name = "refresh_datetime") val refreshDatetime: Date? = null,
  ) : WeeklyObneVikResponse()

  companion object {
    /**
     * JSON field whose value picks the concrete subclass.
     */
    internal const val DATA_DISCRIMINATOR = "state"

    /**
     * Maps each subclass to the `state` value that selects it. The values are enum constant names,
     * so renaming a WeeklyObneVikResponseState constant changes the expected wire value. Each
     * value must stay distinct.
     */
    val TYPES = mapOf(
      IncentiveWeeklyObneVikResponse::class.java to WeeklyObneVikResponseState.SUCCESS.name,
      IncentiveWeeklyObneVikRedeemedResponse::class.java to WeeklyObneVikResponseState.REDEEMED.name,
      IncentiveWeeklyObneVikEmptyResponse::class.java to WeeklyObneVikResponseState.NO_ACTIVE_DEAL_DROP_CONFIGURED.name,
    )
  }
}
