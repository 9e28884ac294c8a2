/*
 * Draws the shop page's search header: a shadowed surface holding a column with an optional title,
 * an optional subtitle and the search field. The column's background is the section color, or the
 * theme background if none is set, with backgroundAlpha applied. Two layout listeners share
 * sizeState. The column's size listener is built with that state and additionalMargin, and the
 * search field's position listener reads the state and passes it to onPositioned together with the
 * field's adjusted size. The modifier argument must be non-null, because the !! throws otherwise.
 */
package app.shop.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.search3.searchBar
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import kotlin.math.roundToInt
import app.lazylist.SkewedRectShape

@Composable
fun SearchBar(
    searchSection: SearchSectionUI,
    onSearchBarClick: () -> Unit,
    modifier: Modifier?,
    backgroundAlpha: Float,
    tonalElevationDp: Float,
    onPositioned: ((IntSize, IntSize) -> Unit)?) {
    // Remembered once for the composable's lifetime, so both listeners keep referring to this same
    // instance across recompositions.
    val sizeState = remember { mutableStateOf(IntSize.Zero) }
    val verticalMargin = LocalCustomDimensions.current.screenVerticalMargin
    val xSmallMargin = LocalCustomDimensions.current.screenVerticalXSmallMargin
    val density = LocalDensity.current
    val xSmallMarginPx = with(density) { xSmallMargin.toPx() }
    // Sums two margins in pixels. For example, at density 2 with margins of 16 dp and 4 dp this
    // gives 32 + 8 = 40 px.
    val additionalMargin = with(density) { verticalMargin.toPx() } + xSmallMarginPx
    // Uses the same small margin as xSmallMarginPx, but rounded to an Int, and the listener adds
    // both values. At density 2.625 a 4 dp margin is 10.5 px, so offsetPx is 11.
    val offsetPx = with(density) { LocalCustomDimensions.current.screenVerticalXSmallMargin.toPx() }.roundToInt()
    val value = searchSection.backgroundColor ?: LocalColors.current.background
    Surface(
        modifier = modifier!!.background(LocalColors.current.background).shadow(tonalElevationDp.dp, shape = SkewedRectShape())) {
        Box(modifier = Modifier.background(LocalColors.current.background)) {
            // Only this column's background takes backgroundAlpha. The Box behind it paints the
            // opaque theme background, so at alpha 0 the theme background shows through.
            Column(modifier = Modifier.fillMaxWidth()
                .background(value.copy(alpha = backgroundAlpha))
                .padding(LocalCustomDimensions.current.screenSideMargin,
                    LocalCustomDimensions.current.screenVerticalMargin,
                    LocalCustomDimensions.current.screenSideMargin,
                    LocalCustomDimensions.current.screenVerticalXSmallMargin)
                .onSizeChanged(remember(additionalMargin) { SearchSectionSizeListener(additionalMargin, sizeState) }),
                verticalArrangement = Arrangement.spacedBy(xSmallMargin)) {
                val title = searchSection.title
                if (title != null) {
                    Text(text = title,
                        color = (searchSection.titleColor ?: LocalColors.current.defaultTextColor),
                        style = LocalTypography.current.title2Bold)
                }
                val subtitle = searchSection.subtitle
                if (subtitle != null) {
                    Text(text = subtitle,
                        color = (searchSection.subtitleColor ?: LocalColors.current.defaultTextColor),
                        style = LocalTypography.current.bodyRegular)
                }
                searchBar(searchSection.hint,
                    Modifier.onGloballyPositioned(remember(onPositioned, offsetPx, xSmallMarginPx) {
                        SearchBarOffsetListener(onPositioned = onPositioned, offsetPx = offsetPx, offsetDp = xSmallMarginPx, boundsState = sizeState)
                    }).testTag("searchBarOnShopPageTestTag"),
                    null,
                    onSearchBarClick,
                    null,
                    false,
                    null,
                    null)
            }
        }
    }
}
