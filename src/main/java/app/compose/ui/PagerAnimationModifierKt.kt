package app.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * composed defers the block to each use site, with NoInspectorInfo passed as its inspector info.
 */
fun Modifier.pagerAnimationModifier(
    isAutoScrollEnabled: Boolean,
    currentPage: Int,
    list: List<*>,
    pagerState: PagerState,
    onStartAnimation: (Int) -> Unit,
    onEndAnimation: (Int) -> Unit
): Modifier = composed(NoInspectorInfo) {
    Modifier
}
