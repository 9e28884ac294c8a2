/*
 * Renders a rounded card that holds a pill-shaped tab row above a horizontal pager, with one tab
 * and one page for each ToggleBannerPageData entry. A single PagerState created in
 * ToggleBannerTabs is shared by the tab row, the indicator and the pager. Swiping a page therefore
 * changes the selected tab, and tapping a tab scrolls the pager. drawIndicator reads that state's
 * currentPage and the tab positions reported by TabRow, and slides a pill behind the selected tab.
 */
package app.checkout.options

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import events.UiEventHandler
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Animates the pill's left and right edges separately over 250 ms, both keyed on currentPage. For
 * example, moving from a tab spanning 0–100 dp to one spanning 100–200 dp shifts both edges by 100
 * dp together, so the pill slides across at a constant width.
 */
@Composable
fun drawIndicator(
    tabWidths: ImmutableList<TabPosition>,
    state: PagerState
) {
    // Animated pill indicator for the selected tab

    val transition =
        updateTransition(state.currentPage, label = "")
    val indicatorStart by transition.animateDp({
        tween(250)
    }, label = "") {
        // tabWidths is indexed by page number, which relies on the tab row having exactly one tab
        // per page.
        tabWidths[it].left
    }

    val indicatorEnd by transition.animateDp({
        tween(250)
    }, label = "") {
        tabWidths[it].let { selectedTab ->
            selectedTab.left + selectedTab.width
        }
    }
    val borderColor = ThemeColors.localColors.current.indicatorColors
    // The box is offset to the animated left edge and given a width of the right edge minus the
    // left. It is then inset by 2 dp so the pill sits inside the tab row's track, and its zIndex
    // of 1 raises it in drawing order among its siblings.
    Box(
        modifier = Modifier
            .offset(x = indicatorStart)
            .wrapContentSize(Alignment.BottomStart)
            .width(indicatorEnd - indicatorStart)
            .padding(2.dp)
            .fillMaxSize()
            .background(
                color = borderColor.colorIndicator,
                shape = RoundedCornerShape(50)
            )
            .zIndex(1f)
    )
}


/**
 * When onPositioned is given, it receives the card's layout coordinates each time the card is
 * positioned. onAction is only passed on to each tab label.
 */
@Composable
internal fun ToggleBannerTabs(
    tabContent: kotlinx.collections.immutable.PersistentList<ToggleBannerPageData>,
    modifier: Modifier,
    initialPage: Int,
    onAction: UiEventHandler?,
    onPositioned: ((LayoutCoordinates) -> Unit)? = null
) {
    val customDims = LocalCustomDimensions.current
    val colorToken = ThemeColors.localColors.current
    Column(
        modifier = modifier
            .padding(horizontal = customDims.screenHorizontalMargin)
            .fillMaxWidth()
            .clip(RoundedCornerShape(customDims.cornerRadius))
            .background(
                color = colorToken.backgroundColors.colorBgSurfacePrimary,
            )
            .onGloballyPositioned {
                onPositioned?.invoke(it)
            }
            .testTag("toggle_banner")
    ) {
        // The page count is read from tabContent.size through a lambda, so the pager follows the
        // list length if it changes.
        val pagerState = rememberPagerState(initialPage = initialPage) {
            tabContent.size
        }

        // Lets TabRow hand over its measured tab positions, which are copied into an immutable
        // list for drawIndicator.
        val indicator = @Composable { tabPositions: List<TabPosition> ->
            drawIndicator(tabPositions.toImmutableList(), pagerState)
        }

        // This scope is tied to the composition, so tab clicks, which are not suspending, can
        // launch the suspending animated scroll.
        val scope = rememberCoroutineScope()

        // selectedTabIndex follows the pager's current page. The divider is empty, so only the
        // pill marks the selection.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = customDims.screenHorizontalMargin)
                .padding(top = customDims.size5)
                .clip(RoundedCornerShape(50)),
            containerColor = colorToken.backgroundColors.colorBgSurfaceSecondary,
            indicator = indicator,
            divider = {},
        ) {
            // Tabs are emitted in list order, so each tab index equals the index of the page it
            // selects.
            tabContent.forEachIndexed { index, page ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                ) {
                    ToggleBannerTabLabel(page, onAction)
                }
            }
        }

        // The pager's page index picks the same entry whose label the matching tab shows.
        HorizontalPager(state = pagerState) { page ->
            ToggleBannerPage(tabContent.elementAt(page))
        }

        // rememberPagerState uses initialPage only when the state is first created. This effect
        // reruns whenever initialPage changes and jumps to it without animation, so a later value
        // still takes effect.
        LaunchedEffect(initialPage) {
            pagerState.scrollToPage(initialPage)
        }
    }
}
