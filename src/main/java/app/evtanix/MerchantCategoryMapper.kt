/*
 * Wraps the categories of a merchant category response in section data for a fixed tab position.
 * No other response fields are carried over.
 */
package app.evtanix

import app.feed.action.HomeSection
import app.feed.action.SectionState
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse

/**
 * Maps MerchantCategoryResponse to the merchant category section data
 */
class MerchantCategoryMapper(
    private val tabIndex: Int
) : (MerchantCategoryResponse) -> SectionState.SectionData {

    /**
     * The categories list is passed through as is, so an empty list gives a section with no
     * categories.
     */
    override fun invoke(response: MerchantCategoryResponse): SectionState.SectionData =
        SectionState.SectionData(
            pos = tabIndex,
            data = HomeSection.MerchantCategorySectionData(
                merchantCategories = response.categories
            )
        )

}
