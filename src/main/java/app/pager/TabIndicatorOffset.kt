/*
 * Builds a Modifier that moves and sizes a tab indicator from a PagerState and the measured tab
 * positions. It interpolates between neighbouring tabs by the pager's offset fraction.
 */
package app.pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.lerp
import kotlin.math.absoluteValue

/**
 * Places a tab row's indicator under the pager's current tab, sliding it toward the neighbouring
 * tab as the page is swiped.
 */
fun tabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier =
  Modifier.composed {
    if (tabPositions.isEmpty()) return@composed Modifier
    // Clamped so that a pager with more pages than tabs still indexes a real tab.
    val currentPage = pagerState.currentPage.coerceIn(0, tabPositions.lastIndex)
    val fraction = pagerState.currentPageOffsetFraction
    val current = tabPositions[currentPage]
    // A positive fraction looks at the next tab and any other fraction at the previous one; at
    // either end getOrNull gives null, and the indicator stays on the current tab.
    val target = tabPositions.getOrNull(if (fraction > 0) currentPage + 1 else currentPage - 1)
    // For example, a current left of 0.dp, a next left of 100.dp and a fraction of 0.25 give
    // 25.dp.
    val left = if (target != null) lerp(current.left, target.left, fraction.absoluteValue) else current.left
    val width = if (target != null) lerp(current.width, target.width, fraction.absoluteValue) else current.width
    Modifier
      .fillMaxWidth()
      .wrapContentSize(Alignment.BottomStart)
      .offset(x = left)
      .width(width)
  }
