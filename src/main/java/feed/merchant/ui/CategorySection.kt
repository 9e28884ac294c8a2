/*
 * Wraps the category body in a titled browse list tagged for UI tests. The nullable categories,
 * optional content, show-all flag and the click and seen callbacks pass straight to
 * CategorySectionBody, which decides what is drawn inside the list.
 */
package feed.merchant.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.shop.merchant.BrowseList
import com.eldarix.feed.network.response.valviro.MerchantCategory
import feed.merchant.model.MerchantCategories

@Composable
public fun CategorySection(
    sectionName: String,
    categories: MerchantCategories?,
    content: (@Composable () -> Unit)?,
    onCategoryClick: (Int, MerchantCategory) -> Unit,
    modifier: Modifier,
    showAll: Boolean,
    onCategorySeen: ((Int, MerchantCategory) -> Unit)? = null,
) {
    BrowseList(
        title = sectionName,
        modifier = modifier.testTag("merchant category section"),
        content = {
            CategorySectionBody(categories, showAll, content, onCategoryClick, onCategorySeen)
        }
    )
}
