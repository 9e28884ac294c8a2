/*
 * Models the rewards hub sections in a network response as a sealed hierarchy whose subtypes Moshi
 * can decode through generated adapters. Every section carries a module_type string, and most also
 * carry a locked flag (default false) plus their own content. The companion pairs each known
 * subtype class with its label from RewardsSectionType, under the DATA_DISCRIMINATOR key name.
 */
package com.eldarix.rewards.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.shopping.network.api.anywhere.Action.ActionRewardsHubDetailPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class RewardsSection {
  abstract val moduleType: String

  /**
   * Holds only the type string and has no entry in TYPES.
   */
  @JsonClass(generateAdapter = true)
  data class RewardsUnknownSection(
    @Json(name = "module_type")
    override val moduleType: String
  ) : RewardsSection()

  /**
   * Unlike RewardsLogoSection, the logos arrive as a plain list of strings under merchant_logos
   * rather than as merchant objects.
   */
  @JsonClass(generateAdapter = true)
  data class RewardsCompressedLogoSection(
    @Json(name = "module_type")
    override val moduleType: String,
    val title: RewardsHubCopyWithStrike,
    val locked: Boolean = false,
    val copy: AffirmCopy? = null,
    @Json(name = "merchant_logos")
    val merchantLogos: List<String>
  ) : RewardsSection()

  @JsonClass(generateAdapter = true)
  data class RewardsTermsSection(
    @Json(name = "module_type")
    override val moduleType: String,
    val locked: Boolean = false,
    val url: String
  ) : RewardsSection()

  @JsonClass(generateAdapter = true)
  data class RewardsLogoSection(
    @Json(name = "module_type")
    override val moduleType: String,
    val title: RewardsHubCopyWithStrike,
    val locked: Boolean = false,
    val copy: AffirmCopy? = null,
    val merchants: List<RewardsMerchant>
  ) : RewardsSection()

  /**
   * Same content as RewardsLogoSection plus an optional view_all action, which is null when the
   * field is missing.
   */
  @JsonClass(generateAdapter = true)
  data class RewardsLogoHeroSection(
    @Json(name = "module_type")
    override val moduleType: String,
    val title: RewardsHubCopyWithStrike,
    val locked: Boolean = false,
    val copy: AffirmCopy? = null,
    val merchants: List<RewardsMerchant>,
    @Json(name = "view_all")
    val viewAllAction: ActionRewardsHubDetailPage? = null
  ) : RewardsSection()

  /**
   * Each value is the module_type string expected on the wire for one subtype.
   */
  enum class RewardsSectionType(val value: String) {
    LOGO("logo"),
    LOGO_HERO("logo_hero"),
    COMPRESSED_LOGO("compressed_logo"),
    TERMS_AND_CONDITIONS("terms_and_conditions")
  }

  companion object {
    /**
     * Names the JSON field that holds the subtype label.
     */
    internal const val DATA_DISCRIMINATOR = "module_type"
    val TYPES = mapOf(
      // Add new RewardsSection subtypes here.
      RewardsLogoSection::class.java to RewardsSectionType.LOGO.value,
      RewardsLogoHeroSection::class.java to RewardsSectionType.LOGO_HERO.value,
      RewardsCompressedLogoSection::class.java to RewardsSectionType.COMPRESSED_LOGO.value,
      RewardsTermsSection::class.java to RewardsSectionType.TERMS_AND_CONDITIONS.value
    )
  }
}
