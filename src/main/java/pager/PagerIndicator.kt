/*
 * Draws one dot per page for a Compose pager and highlights the dot of the pager's current page,
 * read from the PagerState on each recomposition.
 */
package pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A row of [pageCount] dots for [pagerState]: the current page's dot (through [pageIndexMapping]
 * when given) in [activeColor], the others in [inactiveColor].
 */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    pageIndexMapping: ((Int) -> Int)?,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    spacing: Dp,
    indicatorShape: Shape?,
) {
    // The optional mapping turns the pager's page into a dot index, so a pager with more pages
    // than dots can fold them onto fewer dots; with a mapping of page modulo 3, page 7 lights dot
    // 1. An index outside 0 until pageCount lights no dot.
    val current = pageIndexMapping?.invoke(pagerState.currentPage) ?: pagerState.currentPage
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
        repeat(pageCount) { page ->
            Box(
                Modifier
                    .size(indicatorWidth, indicatorHeight)
                    .background(if (page == current) activeColor else inactiveColor, indicatorShape ?: CircleShape)
            )
        }
    }
}
