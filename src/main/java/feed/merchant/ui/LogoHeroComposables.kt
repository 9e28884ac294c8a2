/*
 * Draws a logo hero header as a LazyPairGrid of four cells, each showing LogoHeroGridCell. Cell
 * spacing comes from the theme's item and section spacing, and cell height comes from a dimension
 * resource.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import app.lazylist.LazyPairGrid
import app.resources2.R
import affirm.theme.localCustomDimensions
import kotlinx.collections.immutable.toImmutableList

/**
 * The receiver is captured as boxScope so that each cell, composed inside LazyPairGrid's own
 * lambda, can still use the outer constraints. The content lambda ignores the item values 1 to 4,
 * so only their number affects what is drawn.
 */
val LogoHeroHeaderSurface: @Composable BoxWithConstraintsScope.() -> Unit = {
    val boxScope = this
    val horizontalArrangement = Arrangement.spacedBy(localCustomDimensions.current.itemSpacing)
    val dimensions = localCustomDimensions.current
    val verticalArrangement = Arrangement.spacedBy(dimensions.sectionSpacing)
    val gridImageHeight = dimensionResource(
        R.dimen.logo_hero_grid_image_height
    )

    // 4 images
    LazyPairGrid(
        items = listOf(
            1,
            2,
            3,
            4
        ).toImmutableList(),
        modifier = null,
        horizontalSpacing = horizontalArrangement,
        verticalSpacing = verticalArrangement,
        height = gridImageHeight,

        // header content
        content = { _, _ -> LogoHeroGridCell(boxScope) }
    )
}
