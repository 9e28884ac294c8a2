/*
 * Returns Any so that one class serves both a row modifier and a shop section builder, and callers
 * must cast the result. The captured value and the argument are cast at use, so a value that does
 * not match the variant throws ClassCastException. For sections, captured data fills a blank title
 * and a missing origin id, and the section's own non-blank title and the data's non-null origin id
 * take precedence.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import theme.AppDimensions as Dimens
import androidx.compose.foundation.layout.RowScope
import app.shop.merchant.ShopSection
import app.view.coordinator.Alignments
import app.feed.action.ShopOriginInfo
import com.eldarix.feed.ShopSectionData

/**
 * Variant 0 aligns an AffirmRow child and pads its top by [Dimens.spacing2xl]; any other variant
 * fills a shop section with the captured [ShopSectionData].
 */
public class TelleTixContentKt(
  public val `$captured`: Any?,
  public val `$variant`: Int,
) : Function1<Any, Any> {
  /**
   * The argument must be a RowScope for variant 0 and a ShopSection otherwise.
   */
  public override fun invoke(p1: Any): Any {
    when (`$variant`) {
      0 -> {
        val row = p1 as RowScope
        // Modifier.align is reachable only inside RowScope, hence with(row), and padding is
        // chained after the alignment.
        return with(row) { Modifier.align(Alignments.rowAlignment) }.padding(top =
            (`$captured` as Dimens).spacing2xl)
      }
      else -> {
        // The inner when is an expression with no else, so every ShopSection subtype needs its own
        // branch. StaticSection returns the section untouched and ignores the captured data.
        val section = p1 as ShopSection
        // This nullable cast lets null through, but each later cast to a non-null data subtype
        // throws on null.
        val shopSectionData = `$captured` as ShopSectionData?
        return when (section) {
          is ShopSection.MerchantSection -> {
            // Each merchant-style branch requires MerchantSectionData, and any other data subtype
            // throws ClassCastException.
            val data = shopSectionData as ShopSectionData.MerchantSectionData
            var title = section.title
            // A title that is empty or only whitespace is replaced by the data's title, while any
            // other title is kept.
            if (title.isBlank()) {
              title = data.title
            }
            val origin = section.shopOriginInfo
            // withOriginId gets data.originId when it is non-null, else the section's current
            // originId, so a null data id leaves the origin id as it was.
            section.copy(
              title = title,
              shopOriginInfo = ShopOriginInfo.withOriginId(data.originId ?: origin.originId, origin),
              data = data,
            )
          }
          is ShopSection.MerchantTileSection -> {
            val data = shopSectionData as ShopSectionData.MerchantSectionData
            val title = if (section.title.isBlank()) data.title else section.title
            val origin = section.shopOriginInfo
            // Only this branch sets isFeatured: it is true when either the section's origin id or
            // the data's id equals "2170".
            section.copy(
              title = title,
              shopOriginInfo = ShopOriginInfo.withOriginId(data.originId ?: origin.originId, origin),
              data = data,
              isFeatured = section.shopOriginInfo.id == "2170" || data.id == "2170",
            )
          }
          is ShopSection.MerchantListSection -> {
            val data = shopSectionData as ShopSectionData.MerchantSectionData
            val title = if (section.title.isBlank()) data.title else section.title
            val origin = section.shopOriginInfo
            section.copy(
              title = title,
              shopOriginInfo = ShopOriginInfo.withOriginId(data.originId ?: origin.originId, origin),
              data = data,
            )
          }
          is ShopSection.NorraFenSection -> {
            val data = shopSectionData as ShopSectionData.MerchantSectionData
            val title = if (section.title.isBlank()) data.title else section.title
            val origin = section.shopOriginInfo
            section.copy(
              title = title,
              shopOriginInfo = ShopOriginInfo.withOriginId(data.originId ?: origin.originId, origin),
              data = data,
            )
          }
          is ShopSection.MerchantBannerSection -> {
            val data = shopSectionData as ShopSectionData.MerchantSectionData
            val title = if (section.title.isBlank()) data.title else section.title
            val origin = section.shopOriginInfo
            val shopOriginInfo = ShopOriginInfo.withOriginId(data.originId ?: origin.originId, origin)
            // subtitle is passed through unchanged. Apart from listing it, this copy matches the
            // other merchant branches.
            section.copy(
              title = title,
              subtitle = section.subtitle,
              shopOriginInfo = shopOriginInfo,
              data = data,
            )
          }
          is ShopSection.MerchantCarouselSection -> {
            val data = shopSectionData as ShopSectionData.MerchantSectionData
            val title = if (section.title.isBlank()) data.title else section.title
            val origin = section.shopOriginInfo
            section.copy(
              title = title,
              shopOriginInfo = ShopOriginInfo.withOriginId(data.originId ?: origin.originId, origin),
              data = data,
            )
          }
          is ShopSection.ItemSection -> {
            // ItemSection needs ItemSectionData but follows the same title and origin-id fallback
            // as the merchant branches.
            val data = shopSectionData as ShopSectionData.ItemSectionData
            val title = if (section.title.isBlank()) data.title else section.title
            val origin = section.shopOriginInfo
            section.copy(
              title = title,
              shopOriginInfo = ShopOriginInfo.withOriginId(data.originId ?: origin.originId, origin),
              data = data,
            )
          }
          is ShopSection.MerchantCategorySection ->
            section.copy(data = shopSectionData as ShopSectionData.MerchantCategorySectionData)
          is ShopSection.MerchantCategoryListSection ->
            section.copy(data = shopSectionData as ShopSectionData.MerchantCategorySectionData)
          is ShopSection.PersonalizationQuizSection ->
            section.copy(data = shopSectionData as ShopSectionData.PersonalizationQuizSectionData)
          is ShopSection.ReferralSection ->
            section.copy(data = shopSectionData as ShopSectionData.ReferralSectionData)
          is ShopSection.MarketingPromoSection ->
            section.copy(data = shopSectionData as ShopSectionData.MarketingPromoSectionData)
          is ShopSection.MarketingPromoBannerSection ->
            section.copy(data = shopSectionData as ShopSectionData.MarketingPromoSectionData)
          is ShopSection.StaticSection -> section
          is ShopSection.WeeklyObneVikSection ->
            section.copy(data = shopSectionData as ShopSectionData.WeeklyObneVikSectionData)
        }
      }
    }
  }
}
