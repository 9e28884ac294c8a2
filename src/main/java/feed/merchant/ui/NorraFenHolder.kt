/*
 * Holds a composable lambda for a BoxWithConstraints scope that draws a fixed-height grid of four
 * blank, neutral-colored rounded boxes. The grid item height comes from the
 * logo_hero_grid_image_height resource. The spacing between items comes from the size2 and size9
 * theme tokens.
 */
package feed.merchant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import app.lazylist.FixedHeightItemGrid
import app.resources2.R
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import kotlinx.collections.immutable.toImmutableList

object NorraFenHolder {
    /**
     * The four integers only decide how many cells FixedHeightItemGrid lays out. The cell lambda
     * ignores its first three arguments and builds each box from the modifier the grid supplies,
     * filling the cell's width.
     */
    val norraFenContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        val dummyList = listOf(1, 2, 3, 4).toImmutableList()
        FixedHeightItemGrid(
            dummyList,
            null,
            Arrangement.spacedBy(LocalAppDimensions.current.size2),
            Arrangement.spacedBy(LocalAppDimensions.current.size9),
            dimensionResource(R.dimen.logo_hero_grid_image_height),
        ) { _, _, _, modifier ->
            Box(
                modifier
                    .fillMaxWidth()
                    .background(
                        color = LocalAppColors.current.backgroundNeutral,
                        shape = RoundedCornerShape(LocalAppDimensions.current.size4),
                    ),
            )
        }
    }
}
