/*
 * Draws the loaded shop screen: a lazy list of sections under a collapsible search bar, a bottom
 * row of merchant lists, a pull-to-refresh indicator and an optional animation banner. A nested
 * scroll connection moves the shared search-section offset between minus the collapsible height
 * and zero before the list scrolls. That offset places the bar, sets the list's top padding and
 * yields a collapse fraction that drives the bar's elevation. The search bar reports its measured
 * heights through a callback into remembered state, and scroll direction, derived from the first
 * visible item, sends sheet actions depending on the animation state.
 */
package app.ui.callbacks

import activation.AnimationState
import activation.banner.AnimationBanner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.shop.merchant.MerchantList
import app.shop.merchant.SearchBar
import app.shop.state.HomeState
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions
import app.feed.action.ShopAction
import app.feed.action.ShopAction.SheetAction
import datetime.Clock
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableList

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ShopPage(
    shopPageState: HomeState.Loaded,
    listState: LazyListState,
    searchSectionOffsetPxState: MutableState<Float>,
    onAction: (ShopAction) -> Unit,
    onSectionSeen: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    clock: Clock,
) {
    // Full measured height of the search section in px; it stays 0 until SearchBar reports it, and
    // the top padding stays 0 until then.
    val searchSectionHeightPx = remember { mutableIntStateOf(0) }
    // The part of the search section that may scroll away; the offset is clamped to minus this
    // value, and the collapse fraction divides by it.
    val collapsibleHeightPx = remember { mutableIntStateOf(0) }
    // Reading both heights here makes the composable recompose when they change, and the values
    // key the remembered fraction so it is rebuilt then.
    val searchSectionHeight = searchSectionHeightPx.intValue
    val collapsibleHeight = collapsibleHeightPx.intValue
    // How far the search section is collapsed, from 0 (expanded) to 1 (collapsed)
    val collapseFraction = remember(searchSectionHeight, collapsibleHeight) {
        derivedStateOf {
            // Before the bar is measured the divisor would be zero, so the fraction is pinned to
            // expanded; otherwise, for example, offset -60 with collapsible 120 gives 0.5, and
            // offset -200 clamps to 1.
            if (collapsibleHeightPx.intValue == 0) {
                0f
            } else {
                (-searchSectionOffsetPxState.value / collapsibleHeightPx.intValue).coerceIn(0f, 1f)
            }
        }
    }

    // The previous position starts at the list's current one and is overwritten on each
    // recomputation, so every comparison is against the last observed position.
    val previousIndex = remember { mutableIntStateOf(listState.firstVisibleItemIndex) }
    val previousScrollOffset = remember { mutableIntStateOf(listState.firstVisibleItemScrollOffset) }
    // 1 while the list scrolls forward, 0 otherwise
    val scrollDirection = remember {
        derivedStateOf {
            val index = listState.firstVisibleItemIndex
            val scrollOffset = listState.firstVisibleItemScrollOffset
            // Forward means a later first item or the same item scrolled further; for example,
            // item 3 at offset 10 after item 3 at offset 40 gives 0, and item 4 after item 3 gives
            // 1, while an unchanged position also gives 0.
            val direction = if (
                index > previousIndex.intValue ||
                (index == previousIndex.intValue && scrollOffset > previousScrollOffset.intValue)
            ) {
                1
            } else {
                0
            }
            // The position is stored only after the comparison, which is what lets the next read
            // compare against this one.
            previousIndex.intValue = index
            previousScrollOffset.intValue = scrollOffset
            direction
        }
    }

    val direction = scrollDirection.value
    val animationState = shopPageState.animationState
    // These checks run during composition whenever the page recomposes: scrolling forward while
    // the show animation is visible sends SwipeDown.
    if (direction == 1 && animationState is AnimationState.Visible.ShowAnimation) {
        onAction(SheetAction.SwipeDown)
    } else if (animationState is AnimationState.Hidden && direction == 0) {
        onAction(SheetAction.ScrollToTop)
    }

    val fraction = collapseFraction.value
    val searchBarElevation = remember(fraction) {
        // Elevation grows linearly with collapse from 0 to 4 dp; for example, a fraction of 0.5
        // gives 2 dp.
        derivedStateOf { (collapseFraction.value * 4).dp }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // A downward drag past the first item leaves the offset alone, so a collapsed bar
                // only starts to expand once the first item is visible.
                if (available.y > 0 && listState.firstVisibleItemIndex > 0) {
                    return Offset.Zero
                }
                // The offset takes each delta and is clamped; for example, collapsible 120, offset
                // -100 and a drag of -50 give -150, which clamps to -120.
                searchSectionOffsetPxState.value = (searchSectionOffsetPxState.value + available.y)
                    .coerceIn(-collapsibleHeightPx.intValue.toFloat(), 0f)
                // Reporting nothing consumed leaves the whole delta to the list, so the bar and
                // the list move together.
                return Offset.Zero
            }
        }
    }

    // The refresh lambda is created once and reused across recompositions.
    val onRefresh = remember { { onAction(ShopAction.Refresh) } }
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)

    // Attaching the nested scroll connection to this Box lets it see scroll deltas from the child
    // list before the list consumes them.
    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState)
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .testTag("shop page loaded"),
    ) {
        // Height of the bottom merchant row in px, set by onSizeChanged below and passed on as the
        // list's bottom padding.
        val bottomBarHeightPx = remember { mutableIntStateOf(0) }
        val density = LocalDensity.current
        // The list starts below the part of the bar still on screen; for example, height 200 and
        // offset -120 give 80 px, which is converted to dp.
        val topPadding = if (searchSectionHeightPx.intValue != 0) {
            with(density) { (searchSectionOffsetPxState.value + searchSectionHeightPx.intValue).toDp() }
        } else {
            0.dp
        }
        SectionsList(
            shopPageState,
            listState,
            bottomBarHeightPx.intValue,
            onAction,
            onSectionSeen,
            Modifier.padding(top = topPadding),
            clock,
        )
        // No bar is drawn when searchSection is null.
        shopPageState.searchSection?.let {
            SearchBar(
                it,
                { onAction(ShopAction.SearchClicked) },
                Modifier.offset { IntOffset(0, searchSectionOffsetPxState.value.roundToInt()) },
                collapseFraction.value,
                searchBarElevation.value,
                { height: Int, collapsible: Int ->
                    searchSectionHeightPx.intValue = height
                    collapsibleHeightPx.intValue = collapsible
                    // On a size report the offset resets to 0 only when the list is at its very
                    // top, so a remeasure mid-scroll keeps the current collapse.
                    if (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0) {
                        searchSectionOffsetPxState.value = 0f
                    }
                },
            )
        }
        // The bottom row appears only when merchantRows is non-empty.
        AnimatedVisibility(
            visible = shopPageState.merchantRows.isNotEmpty(),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { bottomBarHeightPx.intValue = it.height },
        ) {
            LazyRow {
                items(shopPageState.merchantRows) { merchants ->
                    MerchantList(merchants.toImmutableList(), onAction)
                }
            }
        }
        val colors = LocalThemeColors.current
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colors.indicatorBackground,
            contentColor = colors.indicatorContent,
        )
        // The banner shows only for Visible states, and its click and shown callbacks forward the
        // page's current animation state.
        if (animationState is AnimationState.Visible) {
            AnimationBanner(
                Modifier.align(Alignment.BottomCenter),
                animationState,
                { onAction(ShopAction.BannerClicked(shopPageState.animationState)) },
                { onAction(ShopAction.BannerShown(shopPageState.animationState)) },
                { onAction(SheetAction.Dismiss) },
            )
        }
    }
}

@Composable
internal fun SectionsList(
    shopPageState: HomeState.Loaded,
    listState: LazyListState,
    bottomBarHeightPx: Int,
    onAction: (ShopAction) -> Unit,
    onSectionSeen: (Int, Boolean) -> Unit,
    modifier: Modifier,
    clock: Clock,
) {
    val colors = LocalThemeColors.current
    val dimensions = LocalThemeDimensions.current
    val density = LocalDensity.current
    // The bottom padding keeps the last sections clear of the bottom row; for example, 168 px at
    // density 2 gives 84 dp plus bottomBarSpacing, and 0 when the row has no height.
    val bottomPadding = if (bottomBarHeightPx > 0) {
        with(density) { bottomBarHeightPx.toDp() } + dimensions.bottomBarSpacing
    } else {
        0.dp
    }
    LazyColumn(
        modifier = modifier
            .background(colors.background.primary)
            .fillMaxSize()
            .testTag("sections list"),
        state = listState,
        contentPadding = PaddingValues(top = dimensions.listTopPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(dimensions.sectionSpacing),
    ) {
        // shopSections fills the column with the page's section items.
        shopSections(shopPageState, onSectionSeen, onAction, clock)
    }
}
