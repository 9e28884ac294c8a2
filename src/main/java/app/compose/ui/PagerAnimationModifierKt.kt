package app.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import l1.d1_2

/**
 * composed defers the block to each use site, with d1_2.a_6 passed as its inspector info.
 */
fun Modifier.pagerAnimationModifier(
    isAutoScrollEnabled: Boolean,
    currentPage: Int,
    list: List<*>,
    pagerState: g0.b_2,
    onStartAnimation: (Int) -> Unit,
    onEndAnimation: (Int) -> Unit
): Modifier = composed(d1_2.a_6) {
    Modifier
}
