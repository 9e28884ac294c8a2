package feed.merchant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.eldarix.feed.network.response.valviro.MerchantCategory
import feed.merchant.model.MerchantCategories
import theme.LocalColors

/**
 * The body of a category section: [content] first, then the category row, or its placeholder row
 * while [categories] is null. [showAll] (the list variant of the section) sets it on a background.
 */
@Composable
fun CategorySectionBody(
    categories: MerchantCategories?,
    showAll: Boolean,
    content: (@Composable () -> Unit)?,
    onCategoryClick: (Int, MerchantCategory) -> Unit,
    onCategorySeen: ((Int, MerchantCategory) -> Unit)? = null,
) {
    val background = if (showAll) Modifier.background(LocalColors.current.backgroundNeutralSubtle) else Modifier
    Column(modifier = background) {
        content?.invoke()
        if (categories != null) {
            MerchantCategoryRow(categories, onCategorySeen, onCategoryClick)
        } else {
            val width = (LocalConfiguration.current.screenWidthDp - 88) / 4.4
            LazyRow(content = MerchantCategoryLazyRow(width.toFloat()))
        }
    }
}
