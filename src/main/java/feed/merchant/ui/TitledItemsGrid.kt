/*
 * Builds a titled section: a header row with the title, an optional subtitle and the view-all
 * control, followed by the items laid out two to a row. The items are split into pairs, and each
 * item goes to the caller's itemContent together with its index in the full list, so the caller
 * decides how each item is drawn. The header takes clicks only when primaryAction is given. With
 * an empty list, only the header is shown.
 */
package feed.merchant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import affirm.theme.LocalCustomDimensions
import app.modifier.addIf
import app.shop.merchant.SectionHeaderContent
import kotlinx.collections.immutable.ImmutableList
import theme.LocalColors
import theme.LocalTypography

/**
 * A titled grid of [itemsContent], two [width]-wide items a row, each drawn by [itemContent] with
 * its position. The header takes [primaryAction] as its click and shows the "view all" icon for
 * [secondaryAction].
 */
@Composable
fun <T> titledItems(
    title: String,
    itemsContent: ImmutableList<T>,
    secondaryAction: (() -> Unit)?,
    primaryAction: (() -> Unit)?,
    modifier: Modifier,
    subtitle: String?,
    width: Dp,
    itemContent: @Composable (Int, T) -> Unit,
) {
    val dimensions = LocalCustomDimensions.current
    Column(modifier = modifier.padding(horizontal = dimensions.screenHorizontalMargin)) {
        // addIf attaches the click handler only when primaryAction is non-null, so a header with
        // no primary action takes no clicks at all.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .addIf(primaryAction != null) { clickable { primaryAction?.invoke() } }
                .padding(bottom = dimensions.screenVerticalXSmallMargin),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                Text(text = title, color = LocalColors.current.contentNeutral, style = LocalTypography.current.title3SemiBold)
                // The second, muted line is drawn only when subtitle is non-null.
                subtitle?.let { Text(text = it, color = LocalColors.current.contentNeutralMuted, style = LocalTypography.current.subheadRegular) }
            }
            SectionHeaderContent(onViewAll = secondaryAction)
        }
        Column(verticalArrangement = Arrangement.spacedBy(dimensions.screenVerticalMargin)) {
            // chunked(2) splits the items into rows of two, and an odd count leaves one item in
            // the last row; for example, five items give rows holding indices 0 and 1, 2 and 3,
            // and 4.
            itemsContent.chunked(2).forEachIndexed { row, pair ->
                Row(horizontalArrangement = Arrangement.spacedBy(dimensions.screenHorizontalMargin)) {
                    // row * 2 + column gives the item's index in itemsContent; for example, row 2,
                    // column 1 gives index 5.
                    pair.forEachIndexed { column, item -> itemContent(row * 2 + column, item) }
                }
            }
        }
    }
}
