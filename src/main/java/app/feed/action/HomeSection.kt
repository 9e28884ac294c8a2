/*
 * Holds the view-data for the home page modules as one sealed set of variants, so a `when` over
 * HomeSection can cover every module type exhaustively. MerchantSectionData, ItemSectionData and
 * ReferralSectionData also implement TrackerHolder by overriding trackerV3.
 */
package app.feed.action

import app.category.CategoryDataSource
import com.eldarix.feed.network.response.valviro.MerchantCategory
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.PromoCarouselItem
import com.eldarix.shopping.network.response.ReferralBannerData

/**
 * View-data for each module in the home page.
 */
sealed interface HomeSection {
  /**
   * The secondary constructor fills moduleName and trackerV3 with null. Data-class equality still
   * compares all seven primary properties.
   */
  data class MerchantSectionData(
    val moduleId: String,
    val moduleName: String?,
    val merchants: List<MerchantUi>,
    val viewAllAction: Action?,
    val title: String,
    val subtitle: String?,
    override val trackerV3: TrackerV3?
  ) : HomeSection, TrackerHolder {
    // Convenience constructor without module name and tracker.
    constructor(
      moduleId: String,
      merchants: List<MerchantUi>,
      viewAllAction: Action?,
      title: String,
      subtitle: String?
    ) : this(moduleId, null, merchants, viewAllAction, title, subtitle, null)
  }

  /**
   * Has the same fields as MerchantSectionData but holds ItemUi entries and has no shorthand
   * constructor.
   */
  data class ItemSectionData(
    val moduleId: String,
    val moduleName: String?,
    val items: List<ItemUi>,
    val viewAllAction: Action?,
    val title: String,
    val subtitle: String?,
    override val trackerV3: TrackerV3?
  ) : HomeSection, TrackerHolder

  data class MerchantCategorySectionData(
    val merchantCategories: List<MerchantCategory>
  ) : HomeSection

  /**
   * Unlike the merchant sections, moduleName is non-null here, and carouselItems must be an
   * ImmutableList rather than a plain List.
   */
  data class MarketingPromoSectionData(
    val title: String,
    val moduleId: String,
    val moduleName: String,
    val carouselItems: kotlinx.collections.immutable.ImmutableList<PromoCarouselItem>,
    val imageRatio: String?
  ) : HomeSection

  /**
   * trackerV3 defaults to null but comes before required parameters, so callers that leave it out
   * must pass moduleId and moduleName by name.
   */
  data class ReferralSectionData(
    val referralData: ReferralBannerData,
    val trackingData: TrackingData,
    override val trackerV3: TrackerV3? = null,
    val moduleId: String,
    val moduleName: String
  ) : HomeSection,
    TrackerHolder

  /**
   * A data object with no fields, so only one instance exists to mark this module.
   */
  data object DisclosureSectionData : HomeSection

  /**
   * categoryIconAttrs uses CategoryDataSource.quizIcons unless the caller passes a list.
   */
  data class PersonalizationQuizSectionData(
    val quizQuestions: List<QuizQuestion>,
    val categoryIconAttrs: List<Int> = CategoryDataSource.quizIcons
  ) : HomeSection

  data class WeeklyObneVikSectionData(val response: WeeklyObneVikResponse) : HomeSection
}
