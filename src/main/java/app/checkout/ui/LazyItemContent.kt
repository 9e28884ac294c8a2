/*
 * Renders one upsell carousel entry by index. The entry is a card whose width comes from
 * itemSpacing and whose click passes the entry to keyProvider. When the entry has a header, a
 * small spacer and a secondary-colored caption follow the card, styled from the design system font
 * and savings dimension resources. UpsellRowContent builds one instance for each row, and the lazy
 * list calls upsellItem once for each index it composes.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import designsystem.R as DesignR
import model.UpsellItem
import modifiers.onItemClick
import savings.R
import theme.LocalColors
import theme.LocalSpacing

class LazyItemContent(
    val items: List<UpsellItem>,
    val itemSpacing: Dp,
    val keyProvider: (UpsellItem) -> Unit,
    val headerContent: @Composable () -> Unit,
    val itemContent: @Composable () -> Unit,
) {

    /**
     * UI content for items in the upsell carousel
     */
    @Composable
    fun upsellItem(index: Int) {
        // The index comes from the lazy list. It stays within 0 until items.size only while the
        // count given there is items.size; any other index throws.
        val upsellItem: UpsellItem = items[index]
        Column {
            UpsellCard(
                Modifier
                    .width(itemSpacing)
                    .onItemClick(remember(keyProvider, upsellItem) { { keyProvider(upsellItem) } }),
                upsellItem,
                headerContent,
                itemContent,
            )
            // A null header skips both the spacer and the caption, leaving the card alone in the
            // column.
            upsellItem.header?.also {
                Spacer(modifier = Modifier.height(LocalSpacing.current.small))
                // The dimension resources are read as dp numbers and reused as sp, so a 12dp
                // resource gives 12.sp for size or line height.
                Text(
                    text = it,
                    style = TextStyle(
                        color = LocalColors.current.textSecondary,
                        fontFamily = FontFamily(Font(DesignR.font.calibre_regular)),
                        fontSize = dimensionResource(R.dimen.savings_upsell_disclosure_text_size).value.sp,
                        lineHeight = dimensionResource(R.dimen.savings_upsell_disclosure_line_height).value.sp,
                    ),
                )
            }
        }
    }
}
