/*
 * Draws one column of a horizontal category list, where each column holds up to two categories
 * stacked as circular icons with titles. The column at index covers flat positions index*2 (top)
 * and index*2+1 (bottom), and those positions are what the seen and click callbacks receive. The
 * first column gets a leading screen margin and the last a trailing one, so the row's ends line up
 * with the screen edges.
 */
package feed.merchant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import app.capture.onSeen
import app.modifier.conditional
import com.eldarix.feed.network.response.valviro.MerchantCategory

/**
 * rows is read by column index, while chunkedRows only decides which column counts as last, so the
 * trailing margin lands on rows' final column only when both lists have the same size.
 */
class MerchantCategoryItem (
    private val rows: List<List<MerchantCategory>>,
    private val chunkedRows: List<List<MerchantCategory>>,
    private val cardWidth: Float,
    private val onCategorySeen: ((Int, MerchantCategory) -> Unit)?,
    private val onCategoryClick: (Int, MerchantCategory) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside rows throws, and an empty column makes first() below throw.
        val rowItems = rows[index]
        val isFirst = index == 0
        val isLast = index == chunkedRows.lastIndex

        val firstItem = rowItems.first()
        val dimens = LocalCustomDimensions.current

        // Merchant row start/end padding
        val startPadding = if (isFirst) dimens.screenHorizontalMargin else 0.dp
        val endPadding = if (isLast) dimens.screenHorizontalMargin else 0.dp

        Column(
            modifier = Modifier.padding(
                start = startPadding,
                end = endPadding
            )
        ) {
            // First Item (Top)
            val firstIndex = index * 2
            // background is parsed as an Android color string; a null value, or one that
            // parseColor rejects with IllegalArgumentException, falls back to the neutral subtle
            // theme color.
            val firstBgColor = firstItem.background?.let {
                try {
                    Color(android.graphics.Color.parseColor(it))
                } catch (e: IllegalArgumentException) {
                    LocalColors.current.backgroundNeutralSubtle
                }
            } ?: LocalColors.current.backgroundNeutralSubtle

            // Padding comes after clickable in this chain, so the tap area includes the small
            // horizontal margins.
            CircularIconWithTitle(
                size = cardWidth.dp,
                backgroundColor = firstBgColor,
                iconUrl = firstItem.iconUrl,
                title = firstItem.title,
                modifier = Modifier
                    .conditional(onCategorySeen != null) {
                        // The seen tracker is attached only when onCategorySeen is non-null, so no
                        // visibility tracking happens for a null callback.
                        onSeen {
                            onCategorySeen?.invoke(firstIndex, firstItem)
                        }
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            color = LocalColors.current.backgroundNeutralPressed
                        )
                    ) { onCategoryClick(firstIndex, firstItem) }
                    .padding(
                        start = dimens.screenHorizontalXSmallMargin,
                        end = dimens.screenHorizontalXSmallMargin
                    )
            )

            // Second Item (Bottom)
            val secondItem = rowItems.getOrNull(1)
            // A column from an odd-length list holds a single category, and the bottom slot is
            // then left out.
            if (secondItem != null) {
                // For column 3 the top category reports position 6 and this one reports 7.
                val secondIndex = firstIndex + 1
                val secondBgColor = secondItem.background?.let {
                    try {
                        Color(android.graphics.Color.parseColor(it))
                    } catch (e: IllegalArgumentException) {
                        LocalColors.current.backgroundNeutralSubtle
                    }
                } ?: LocalColors.current.backgroundNeutralSubtle

                // Here the top padding comes before onSeen and clickable, so the gap between the
                // two items is outside the tap area.
                CircularIconWithTitle(
                    size = cardWidth.dp,
                    backgroundColor = secondBgColor,
                    iconUrl = secondItem.iconUrl,
                    title = secondItem.title,
                    modifier = Modifier
                        .padding(top = dimens.screenVerticalXXSmallMargin)
                        .conditional(onCategorySeen != null) {
                            onSeen {
                                onCategorySeen?.invoke(secondIndex, secondItem)
                            }
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                bounded = false,
                                color = LocalColors.current.backgroundNeutralPressed
                            )
                        ) { onCategoryClick(secondIndex, secondItem) }
                        .padding(
                            start = dimens.screenHorizontalXSmallMargin,
                            end = dimens.screenHorizontalXSmallMargin
                        )
                )
            }
        }
    }
}
