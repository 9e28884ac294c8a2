/*
 * Lays out the loaded shop page: a sections list under a search bar that slides up as the list
 * scrolls, a bottom bar, a pull-to-refresh indicator and an optional floating banner. A nested
 * scroll connection adds each vertical scroll delta to the shared search offset, clamped to the
 * collapsible height the search bar reports after measuring. That offset drives the bar's
 * position, collapse fraction and elevation, and the list's top padding. A watch on the list
 * position hides a collapsible banner once the list moves and requests Show while the banner is
 * hidden and the list sits at its start. User events leave only through onAction.
 */
package app.ui.callbacks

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import datetime.Clock
import app.feed.action.ShopAction
import app.shop.merchant.SearchBar
import app.shop.state.HomeState
import app.ui.action.FeedSection
import banner.BannerState
import bannerui.FloatingBanner
import kotlin.math.roundToInt
import theme.LocalColors
import theme.LocalSpacing

/**
 * The opt-in covers the experimental Material pull-refresh API used below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopPageContent(
    shopPageState: HomeState.Loaded,
    listState: LazyListState,
    searchSectionOffsetPxState: MutableState<Float>,
    onAction: (ShopAction) -> Unit,
    onSectionSeen: (Int, FeedSection) -> Unit,
    modifier: Modifier = Modifier,
    clock: Clock,
    ) {
    // Full height of the search section and the part of it that collapses on scroll, in px.
    val searchHeight = remember { mutableIntStateOf(0) }
    val collapsibleHeight = remember { mutableIntStateOf(0) }
    // Reading the measured sizes here recomposes the screen when they change, which re-keys the
    // remember blocks below.
    val searchHeightPx = searchHeight.intValue
    val collapsibleHeightPx = collapsibleHeight.intValue
    val searchCollapseFraction = remember(searchHeightPx, collapsibleHeightPx, searchSectionOffsetPxState) {
        derivedStateOf {
            // Until the bar is measured the height is 0, so this returns 0 instead of dividing by
            // zero; otherwise with height 100 px and offset -40 the fraction is 0.4, and offsets
            // past -100 clamp to 1.
            if (collapsibleHeight.intValue == 0) {
                0f
            } else {
                (-searchSectionOffsetPxState.value / collapsibleHeight.intValue).coerceIn(0f, 1f)
            }
        }
    }
    // Captured once on first composition, so a restored list position, not index 0, is the "not
    // scrolled" baseline.
    val initialIndex = remember { mutableIntStateOf(listState.firstVisibleItemIndex) }
    val initialScrollOffset = remember { mutableIntStateOf(listState.firstVisibleItemScrollOffset) }
    // 1 once the list has left its initial position, 0 otherwise.
    val listScrolled = remember {
        derivedStateOf {
            // Any change in first item or its offset counts; only an exact return to the captured
            // pair gives 0 again.
            if (listState.firstVisibleItemIndex != initialIndex.intValue ||
                listState.firstVisibleItemScrollOffset != initialScrollOffset.intValue
            ) 1 else 0
        }
    }
    val bannerState = shopPageState.bannerState
    // The derived value changes only when it flips between 0 and 1, so the effect restarts only
    // then or when the banner state changes.
    val scrolled = listScrolled.value
    LaunchedEffect(scrolled, bannerState) {
        // Only collapsible banners hide on scroll; other visible kinds stay.
        if (scrolled == 1 && bannerState is BannerState.Visible.Collapsible) {
            onAction(ShopAction.BannerVisibility.Hide)
        } else if (bannerState is BannerState.Hidden && scrolled == 0) {
            onAction(ShopAction.BannerVisibility.Show)
        }
    }
    val collapseFraction = searchCollapseFraction.value
    // Elevation grows linearly to 4 dp at full collapse, so a fraction of 0.4 gives 1.6 dp.
    val searchBarElevation = remember(collapseFraction) {
        derivedStateOf { (searchCollapseFraction.value * 4).dp }
    }
    // Moves the search section along with the scroll of the list.
    val nestedScrollConnection = remember {
        // The connection is remembered without keys but reads collapsibleHeight at scroll time, so
        // it always clamps to the latest measured height.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling content up gives a negative y, pushing the offset toward minus the
                // collapsible height: offset -30, height 100 and delta -90 give -120, clamped to
                // -100.
                val newOffset = (searchSectionOffsetPxState.value + available.y)
                    .coerceIn(-collapsibleHeight.intValue.toFloat(), 0f)
                searchSectionOffsetPxState.value = newOffset
                // Consuming nothing lets the list still receive the full delta, so bar and list
                // move together.
                return Offset.Zero
            }
        }
    }
    // refreshing is fixed at false, so a pull only dispatches Refresh and the indicator does not
    // stay in a refreshing state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = { onAction(ShopAction.Refresh) },
    )
    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState)
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .testTag("shop page loaded"),

        ) {
        // Filled by onSizeChanged on the bottom bar below and passed to the list in px.
        val bottomBarHeight = remember { mutableIntStateOf(0) }
        val bottomBarHeightPx = bottomBarHeight.intValue
        val density = LocalDensity.current
        // The list starts just below the visible part of the search section: height 160 px at
        // offset -100 gives 60 px, converted to dp.
        val topPadding = if (searchHeight.intValue != 0) {
            with(density) { (searchSectionOffsetPxState.value + searchHeight.intValue).toDp() }
        } else {
            0.dp
        }
        SectionsList(
            shopPageState = shopPageState,
            listState = listState,
            bottomBarHeightPx = bottomBarHeightPx,
            onAction = onAction,
            onSectionSeen = onSectionSeen,
            modifier = Modifier.padding(top = topPadding),
            clock = clock,
        )
        // With no search section the heights stay 0, so the offset is clamped to 0, the fraction
        // is 0 and the list gets no top padding.
        shopPageState.searchSection?.let {
            // The lambda form of offset reads the offset during placement; the last callback
            // stores the measured heights that bound scrolling and the collapse fraction.
            SearchBar(
            it,
            { onAction(ShopAction.Search()) },
            Modifier.offset { IntOffset(0, searchSectionOffsetPxState.value.roundToInt()) },
            searchCollapseFraction.value,
            searchBarElevation.value,
            { measuredSearchHeight, measuredCollapsibleHeight ->
                searchHeight.intValue = measuredSearchHeight
                collapsibleHeight.intValue = measuredCollapsibleHeight
            },
            )
        }
        // The bar shows only when there are bottom bar items; its measured height feeds
        // bottomBarHeight.
        AnimatedVisibility(
            visible = shopPageState.bottomBarItems.isNotEmpty(),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { bottomBarHeight.intValue = it.height },
        ) {
            ShopBottomBar(shopPageState, onAction)
        }
        // Shows pull progress at the top, with the theme background and primary colours.
        PullRefreshIndicator(
            false,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            LocalColors.current.background,
            LocalColors.current.primary,
        )
        val banner = shopPageState.bannerState
        if (banner is BannerState.Visible) {
            // The click and CTA actions pass the page's banner state; dismissal carries no data.
            FloatingBanner(
                Modifier.align(Alignment.BottomCenter),
                banner,
                { onAction(ShopAction.BannerClicked(shopPageState.bannerState)) },
                { onAction(ShopAction.BannerCtaClicked(shopPageState.bannerState)) },
                { onAction(ShopAction.BannerDismissed) },
            )
        }
    }
}
