/*
 * Turns server shop-tab sections into Section2 UI values and adds credit clarity details to
 * merchant section data. toSection builds one ShopOriginInfo from the module id and name. It
 * passes that object, with the title and tracker, into the Section2 chosen by the section type.
 * Most sections start with null sectionData; the promo carousel and card stack take their items
 * straight from the response. withCreditClarity is separate and matches each merchant to clarity
 * info by id.
 */
package shop.feed

import app.feed.action.HomeSection.MarketingPromoSectionData
import app.feed.action.HomeSection.MerchantSectionData
import app.feed.action.ShopOriginInfo
import app.shop.merchant.Section2
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo
import com.eldarix.shopping.network.response.ShopTabSection
import com.eldarix.shopping.network.response.ShopTabSection.ShopSectionType
import com.eldarix.shopping.network.response.ShopUIData
import kotlinx.collections.immutable.toImmutableList

object ShopTabSectionMapper {

/**
 * Maps a [ShopTabSection] to the matching [Section2].
 */
fun toSection(section: ShopTabSection): Section2 = ShopOriginInfo(
    moduleId = section.moduleId,
    moduleName = section.moduleName,
).run {
    // The when has no else, so every ShopSectionType value must be listed here; the last group
    // throws instead of returning, so callers must drop those types first.
    when (section.getSectionType()) {
        ShopSectionType.MERCHANT_LOGO -> Section2.MerchantLogoSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        // MERCHANT_GRID is the only branch that passes no sectionData argument.
        ShopSectionType.MERCHANT_GRID -> Section2.NorraFenSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
        )
        // MERCHANT_LOGO_HERO, MERCHANT_EDITORIAL and LOGO_HERO_GRID all become
        // MerchantLogoHeroGridSection; they differ only in where the subtitle comes from.
        ShopSectionType.MERCHANT_LOGO_HERO -> Section2.MerchantLogoHeroGridSection(
            title = section.title,
            subtitle = section.subtitle,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        // The editorial body text becomes the subtitle; the unchecked cast throws if this type
        // arrives with missing data or data of another type.
        ShopSectionType.MERCHANT_EDITORIAL -> Section2.MerchantLogoHeroGridSection(
            title = section.title,
            subtitle = (section.data as ShopUIData.ShopTabEditorialData).editorialBodyText,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        ShopSectionType.MERCHANT_CATEGORY -> Section2.MerchantCategorySection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        ShopSectionType.MERCHANT_CATEGORY_V2 -> Section2.MerchantCategoryV2Section(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        ShopSectionType.PERSONALIZATION_QUIZ -> Section2.PersonalizationQuizSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        ShopSectionType.REFERRAL_BANNER -> Section2.ReferralBannerSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        // The safe cast gives null sectionData when data is missing, of another type, or has null
        // items, rather than throwing as the editorial branch does.
        ShopSectionType.PROMO_CAROUSEL -> Section2.MarketingPromoSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = (section.data as? ShopUIData.ShopTabMarketingPromoData)?.items?.run {
                // If the section has data items delivered then map to a [MarketingPromoSection]
                // sectionData
                MarketingPromoSectionData(
                    title = section.title,
                    moduleId = section.moduleId,
                    moduleName = section.moduleName,
                    carouselItems = toImmutableList(),
                    imageRatio = null,
                )
            }
        )
        // CARD_STACK reads the same promo data type and builds the same MarketingPromoSectionData
        // as PROMO_CAROUSEL, only wrapped in a CardStackSection; imageRatio stays null in both.
        ShopSectionType.CARD_STACK -> Section2.CardStackSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = (section.data as? ShopUIData.ShopTabMarketingPromoData)?.items?.run {
                // If the section has data items delivered then map to a [CardStackSection]
                // sectionData
                MarketingPromoSectionData(
                    title = section.title,
                    moduleId = section.moduleId,
                    moduleName = section.moduleName,
                    carouselItems = toImmutableList(),
                    imageRatio = null,
                )
            }
        )
        ShopSectionType.LOGO_HERO_GRID -> Section2.MerchantLogoHeroGridSection(
            title = section.title,
            subtitle = section.subtitle,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        ShopSectionType.WEEKLY_DEAL_DROP -> Section2.WeeklyObneVikSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null,
        )
        ShopSectionType.MERCHANT_FEATURED_LOGO_HERO -> Section2.MerchantFeaturedLogoHeroSection(
            title = section.title,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null,
        )
        // This starts with null sectionData, and SectionItemsMapper only sets a promo on an item
        // once that data is present.
        ShopSectionType.ITEM_LOGO_HERO_GRID -> Section2.ItemLogoHeroGridSection(
            title = section.title,
            subtitle = section.subtitle,
            shopOriginInfo = this,
            trackerV3 = section.trackerV3,
            sectionData = null
        )
        // These four types have no Section2 form; error throws IllegalStateException naming the
        // raw layout value.
        ShopSectionType.ACCOUNTS_SHOPPING_MODULE,
        ShopSectionType.EDUCATION_MODULE,
        ShopSectionType.PROMO_SLOTS_MODULE,
        ShopSectionType.UNKNOWN -> error(
            "Unknown sections should have been filtered out (${section._layout})"
        )
    }
}

/**
 * Sets on each merchant of this section the credit clarity info and overlays from
 * [creditClarityInfoData] with the same creditClarityID.
 */
fun withCreditClarity(
    sectionData: MerchantSectionData,
    creditClarityInfoData: List<MerchantCreditClarityInfo>
): MerchantSectionData = with(sectionData) {
    // associateBy keeps the last entry for a repeated creditClarityID, so earlier duplicates are
    // dropped.
    val clarityMap = creditClarityInfoData.associateBy { it.creditClarityID }

    // A merchant with no matching id gets null clarity info and null overlays, overwriting any it
    // had. For example, merchants with ids A and B against info only for A leave B with both
    // fields null.
    val matchingMerchants = this.merchants.map { merchant ->
        merchant.copy(
            creditClarityInfo = clarityMap[merchant.creditClarityId],
            overlays = clarityMap[merchant.creditClarityId]?.overlays)
    }

    // Only the merchants list changes; every other field of sectionData is carried over by copy.
    this.copy(merchants = matchingMerchants)
}
}
