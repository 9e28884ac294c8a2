package feed.merchant.ui

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import com.eldarix.feed.network.response.valviro.MerchantCategory
import kotlinx.collections.immutable.ImmutableList

/**
 * Displays a horizontal row of categories, grouped into columns of two items.
 * Each item shows an icon and a title, handling seen and click events.
 *
 * @param categories The list of categories to display.
 * @param onMerchantCategorySeen Callback when a category becomes visible on screen.
 * @param onCategoryClick Callback when a category is clicked.
 * @param modifier Optional modifier for the row.
 */
@Composable
fun MerchantCategoryRow(
    categories: ImmutableList<MerchantCategory>,
    onMerchantCategorySeen: ((Int, MerchantCategory) -> Unit)?,
    onCategoryClick: (Int, MerchantCategory) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card width in dp follows the configuration's screen width. A 360 dp screen gives (360 -
    // 88) / 4.4 ≈ 61.8.
    val width = (LocalConfiguration.current.screenWidthDp - 88) / 4.4
    // UI tests look up the row by this tag.
    LazyRow(
        modifier = modifier.testTag("merchant category row"),
        content = merchantRowsContent(
            categories,
            cardWidth = width.toFloat(),
            onCategorySeen = onMerchantCategorySeen,
            onCategoryClick = onCategoryClick
        )
    )
}
