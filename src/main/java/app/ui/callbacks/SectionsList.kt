/*
 * Shows the loaded shop page's sections in a full-size lazy column, with medium spacing above and
 * between items and bottom padding that clears a bottom bar of the given pixel height. The items
 * come from MegaFiltersLazyColumnContent, which gets the state, the seen and action callbacks and
 * the clock. The caller passes in listState, so the scroll position is kept outside this
 * composable.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import datetime.Clock
import app.feed.action.ShopAction
import app.shop.merchant.Section2 as FeedSection
import app.shop.state.HomeState
import theme.LocalColors
import theme.LocalSpacing

@Composable
fun SectionsList(
    shopPageState: HomeState.Loaded,
    listState: LazyListState,
    bottomBarHeightPx: Int,
    onAction: (ShopAction) -> Unit,
    onSectionSeen: (Int, FeedSection) -> Unit,
    modifier: Modifier,
    clock: Clock,
) {
    val listModifier = modifier
        .background(LocalColors.current.background)
        .fillMaxSize()
        .testTag("sections list")
    val verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium)
    val paddingTop = LocalSpacing.current.medium
    // Density is needed to turn the bar's pixel height into dp for the padding.
    val density = LocalDensity.current
    // Keeps the last section clear of the bottom bar while it is shown.
    val paddingBottom = if (bottomBarHeightPx > 0) {
        // Adds large spacing on top of the bar height, so the last item does not sit flush against
        // the bar.
        with(density) { bottomBarHeightPx.toDp() } + LocalSpacing.current.large
    } else {
        // A height of zero or less counts as no bar, so the list gets no bottom padding, not even
        // the large spacing.
        0.dp
    }
    LazyColumn(
        modifier = listModifier,
        state = listState,
        contentPadding = PaddingValues(top = paddingTop, bottom = paddingBottom),
        verticalArrangement = verticalArrangement,
    ) {
        // The content builder's result is invoked with this list scope, so its items are added to
        // this column.
        MegaFiltersLazyColumnContent(shopPageState, onSectionSeen, onAction, clock).invoke(this)
    }
}
