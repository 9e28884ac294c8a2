/*
 * Models the sections of a shop home feed as one sealed hierarchy, where each variant carries a
 * title, a ShopOriginInfo and a typed, nullable HomeSection payload. Variants narrow sectionData
 * by overriding it with a subtype. MerchantSection and ItemSection group variants whose payloads
 * share a data type, so callers can match on the group. Because the hierarchy is sealed, a `when`
 * over Section2 can be exhaustive, and adding a variant forces every such `when` to handle it.
 */
package app.shop.merchant

import app.feed.action.HomeSection
import app.feed.action.ShopOriginInfo
import com.eldarix.network.models.TrackerV3

/**
 * A sealed interface backed by data from [HomeSection].
 */
sealed interface Section2 {
  val title: String
  val shopOriginInfo: ShopOriginInfo
  /**
   * Nullable here so each variant can override it with a narrower HomeSection subtype.
   */
  val sectionData: HomeSection?

  sealed interface MerchantSection : Section2 {
    // Every MerchantSection variant must carry MerchantSectionData or null.
    override val sectionData: HomeSection.MerchantSectionData?
  }

  data class MerchantFeaturedLogoHeroSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MerchantSectionData?,
  ) : MerchantSection

  /**
   * When no subtitle is passed, the fixed default copy is used and trackerV3 is null.
   */
  data class MerchantEditorialSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3? = null,
    val subtitle: String = "Pay over time for furniture, decor and all you need to make your space your own.",
    override val sectionData: HomeSection.MerchantSectionData?,
  ) : MerchantSection

  data class MerchantLogoHeroSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3? = null,
    override val sectionData: HomeSection.MerchantSectionData?,
  ) : MerchantSection

  /**
   * Unlike the editorial variant, this subtitle has no default and may be null.
   */
  data class MerchantLogoHeroGridSection(
    override val title: String,
    val subtitle: String?,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MerchantSectionData?,
  ) : MerchantSection

  data class MerchantLogoSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MerchantSectionData?,
  ) : MerchantSection

  /**
   * This is the only merchant variant whose sectionData defaults to null, and
   * isPaymentForwardModule defaults to false.
   */
  data class NorraFenSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MerchantSectionData? = null,
    val isPaymentForwardModule: Boolean = false,
  ) : MerchantSection

  /**
   * The category variants implement Section2 directly rather than MerchantSection, so a match on
   * MerchantSection does not include them.
   */
  data class MerchantCategorySection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MerchantCategorySectionData?,
  ) : Section2

  data class MerchantCategoryV2Section(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MerchantCategorySectionData?,
  ) : Section2

  sealed interface ItemSection : Section2 {
    /**
     * Every ItemSection variant must carry ItemSectionData or null.
     */
    override val sectionData: HomeSection.ItemSectionData?
  }

  data class ItemLogoHeroGridSection(
    override val title: String,
    val subtitle: String?,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.ItemSectionData?,
  ) : ItemSection

  data class ReferralBannerSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.ReferralSectionData?,
  ) : Section2

  data class MarketingPromoSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MarketingPromoSectionData?,
  ) : Section2

  /**
   * Uses the same payload type as MarketingPromoSection, so only the class itself tells the two
   * apart.
   */
  data class CardStackSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.MarketingPromoSectionData?,
  ) : Section2

  data class PersonalizationQuizSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.PersonalizationQuizSectionData?,
  ) : Section2

  data class WeeklyObneVikSection(
    override val title: String,
    override val shopOriginInfo: ShopOriginInfo,
    val trackerV3: TrackerV3?,
    override val sectionData: HomeSection.WeeklyObneVikSectionData?,
  ) : Section2

  /**
   * Only the tracker is passed in, and the other members are fixed for every instance.
   */
  data class DisclosureSection(
    val trackerV3: TrackerV3? = null,
  ) : Section2 {
    override val title: String = ""
    /**
     * Properties initialize in declaration order, so title must stay above this line, or the
     * constructor would receive null instead of the title.
     */
    override val shopOriginInfo: ShopOriginInfo = ShopOriginInfo(null, title)
    /**
     * Unlike the other variants, this payload is non-null and always the single
     * DisclosureSectionData object.
     */
    override val sectionData: HomeSection.DisclosureSectionData = HomeSection.DisclosureSectionData
  }

}
