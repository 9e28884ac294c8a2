package shop.feed

import app.random.mapAt
import app.shop.merchant.Section2
import com.eldarix.feed.api.network.response.ItemPromo

/**
 * If the section's data is not null, sets [promo] on its item at [layoutIndex].
 *
 * @return A copy of [Section2.ItemLogoHeroGridSection] with the updated items.
 * @throws IllegalStateException if this section is not an [Section2.ItemLogoHeroGridSection].
 */
class SectionItemsMapper(
    val layoutIndex: Int,
    val promo: ItemPromo
) : (Section2) -> Section2 {
    override fun invoke(section: Section2): Section2 {
        // Any other section type fails fast, and the message includes the section.
        check(section is Section2.ItemLogoHeroGridSection) {
            "Improper section type: $section"
        }
        return section.run {
            // Null sectionData stays null. Only the item at layoutIndex gets the promo.
            val updatedSectionData = sectionData?.let { sectionData ->
                val items = sectionData.items.mapAt(layoutIndex, ItemPromoMapper(promo))
                sectionData.copy(items = items)
            }
            copy(sectionData = updatedSectionData)
        }
    }
}
