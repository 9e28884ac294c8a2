/*
 * Describes the section payloads of the rewards earn tab, each tagged on the wire by a
 * "module_type" string. Logo, logo hero and terms sections carry typed content. The unknown
 * section keeps only that tag. TYPES pairs each of the three typed subclasses with its tag value.
 */
package com.eldarix.rewards.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.shopping.network.api.anywhere.Action.ActionEditorialDetailPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class RewardsEarnSection {
  abstract val moduleType: String

  /**
   * Each value holds the exact "module_type" string that TYPES uses for the matching subclass.
   */
  enum class RewardsEarnSectionType(val value: String) {
    LOGO("logo"),
    LOGO_HERO("logo_hero"),
    TERMS_AND_CONDITIONS("terms_and_conditions"),
  }

  /**
   * Has no entry in TYPES, so only the tag string is kept for such a module.
   */
  @JsonClass(generateAdapter = true)
  data class RewardsEarnUnknownSection(
    @Json(name = DATA_DISCRIMINATOR) override val moduleType: String,
  ) : RewardsEarnSection()

  /**
   * Has the same fields as RewardsEarnLogoHeroSection, so the two differ only by their moduleType
   * tag. viewAllAction is null when "view_all" is absent.
   */
  @JsonClass(generateAdapter = true)
  data class RewardsEarnLogoSection(
    @Json(name = DATA_DISCRIMINATOR) override val moduleType: String,
    val title: AffirmCopy,
    val merchants: List<RewardsEarnMerchant>,
    @Json(name = "view_all") val viewAllAction: ActionEditorialDetailPage? = null,
  ) : RewardsEarnSection()

  @JsonClass(generateAdapter = true)
  data class RewardsEarnTermsSection(
    @Json(name = DATA_DISCRIMINATOR) override val moduleType: String,
    val url: String,
  ) : RewardsEarnSection()

  @JsonClass(generateAdapter = true)
  data class RewardsEarnLogoHeroSection(
    @Json(name = DATA_DISCRIMINATOR) override val moduleType: String,
    val title: AffirmCopy,
    val merchants: List<RewardsEarnMerchant>,
    @Json(name = "view_all") val viewAllAction: ActionEditorialDetailPage? = null,
  ) : RewardsEarnSection()

  companion object {
    const val DATA_DISCRIMINATOR = "module_type"
    /**
     * Keys are runtime classes, so each subclass appears at most once.
     */
    val TYPES: Map<Class<out RewardsEarnSection>, String> = mapOf(
      RewardsEarnLogoSection::class.java to RewardsEarnSectionType.LOGO.value,
      RewardsEarnLogoHeroSection::class.java to RewardsEarnSectionType.LOGO_HERO.value,
      RewardsEarnTermsSection::class.java to RewardsEarnSectionType.TERMS_AND_CONDITIONS.value,
    )
  }
}
