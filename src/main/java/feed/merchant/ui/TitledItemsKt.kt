/*
 * Wraps a horizontal lazy row of merchants in a TitledSection and leaves each item's drawing to
 * the caller's content lambda, which receives the index. The section takes horizontal padding from
 * the theme and becomes clickable for onBack when one is given.
 */
package feed.merchant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.action.MerchantUi
import theme.LocalDimensions
import app.modifier.addIf
import app.ui.section.TitledSection

@Composable
fun TitledItems(
    title: String,
    items: List<MerchantUi>,
    onSeeAll: (() -> Unit)?,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    subtitle: String?,
    elevation: Float,
    content: @Composable (index: Int, merchant: MerchantUi) -> Unit,
) {
    val sectionModifier = modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)
    TitledSection(
        title,
        sectionModifier.addIf(onBack != null) { clickable { onBack?.invoke() } },
        1,
        subtitle,
        onSeeAll,
        true,
    ) {
        // The elevation value is reused as the gap between items; for example, 8f gives 8.dp
        // between cards.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(elevation.dp)) {
            itemsIndexed(items) { index, merchant -> content(index, merchant) }
        }
    }
}
