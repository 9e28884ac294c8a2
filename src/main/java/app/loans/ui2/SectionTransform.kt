/*
 * Fills a home feed section with the data fetched for it. invoke matches the section's subtype and
 * casts data to the data class that subtype holds. It then copies the section with that value as
 * its sectionData, keeping the other properties. If the cast fails, or the section is a
 * DisclosureSection, the when yields null and the elvis returns the original section. As a
 * (Section2) -> Section2 function object, an instance can be passed wherever such a function is
 * expected.
 */
package app.loans.ui2

import app.feed.action.HomeSection
import app.shop.merchant.Section2

/**
 * Puts a loaded [HomeSection] into the section it was fetched for, keeping the section's title,
 * origin and tracker. [kind] 1 is the only job its callers ask for: setting the section's data.
 * A section whose data type does not match [data] comes back unchanged.
 */
class SectionTransform(
    private val data: HomeSection,
    private val kind: Int,
) : (Section2) -> Section2 {
    override fun invoke(section: Section2): Section2 {
        // The check runs on every invoke, not at construction. Any kind other than 1 throws
        // IllegalStateException the first time a section is transformed.
        check(kind == 1) { "Unknown section transform $kind" }
        // Example: a MerchantLogoSection given MerchantCategorySectionData fails the as? cast,
        // yields null, and comes back unchanged. The same data given to a MerchantCategorySection
        // replaces its sectionData. The six merchant sections share MerchantSectionData, and
        // CardStackSection shares MarketingPromoSectionData with MarketingPromoSection.
        return when (section) {
            is Section2.MerchantFeaturedLogoHeroSection -> (data as? HomeSection.MerchantSectionData)?.let { section.copy(sectionData = it) }
            is Section2.MerchantEditorialSection -> (data as? HomeSection.MerchantSectionData)?.let { section.copy(sectionData = it) }
            is Section2.MerchantLogoHeroSection -> (data as? HomeSection.MerchantSectionData)?.let { section.copy(sectionData = it) }
            is Section2.MerchantLogoHeroGridSection -> (data as? HomeSection.MerchantSectionData)?.let { section.copy(sectionData = it) }
            is Section2.MerchantLogoSection -> (data as? HomeSection.MerchantSectionData)?.let { section.copy(sectionData = it) }
            is Section2.NorraFenSection -> (data as? HomeSection.MerchantSectionData)?.let { section.copy(sectionData = it) }
            is Section2.MerchantCategorySection -> (data as? HomeSection.MerchantCategorySectionData)?.let { section.copy(sectionData = it) }
            is Section2.MerchantCategoryV2Section -> (data as? HomeSection.MerchantCategorySectionData)?.let { section.copy(sectionData = it) }
            is Section2.ItemLogoHeroGridSection -> (data as? HomeSection.ItemSectionData)?.let { section.copy(sectionData = it) }
            is Section2.ReferralBannerSection -> (data as? HomeSection.ReferralSectionData)?.let { section.copy(sectionData = it) }
            is Section2.MarketingPromoSection -> (data as? HomeSection.MarketingPromoSectionData)?.let { section.copy(sectionData = it) }
            is Section2.CardStackSection -> (data as? HomeSection.MarketingPromoSectionData)?.let { section.copy(sectionData = it) }
            is Section2.PersonalizationQuizSection -> (data as? HomeSection.PersonalizationQuizSectionData)?.let { section.copy(sectionData = it) }
            is Section2.WeeklyObneVikSection -> (data as? HomeSection.WeeklyObneVikSectionData)?.let { section.copy(sectionData = it) }
            is Section2.DisclosureSection -> null
        } ?: section
    }
}
