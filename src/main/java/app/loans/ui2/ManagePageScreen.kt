/*
 * Lays out a two-tab manage page: a tab row, a divider, and a horizontal pager whose pages each
 * render one tab's module list. The pager state drives the selected tab. The tab row reads its
 * current page for the selection and the indicator, tab clicks launch a coroutine with it, and the
 * pager writes the visible page into the shared view-state cache. The click, impression and
 * promotion callbacks pass through to each page's ModuleList. onInteraction is also fired for tab
 * clicks that carry an interaction.
 */
@file:JvmName("ManagePageScreen")

package app.loans.ui2

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.pager.tabIndicatorOffset
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import com.eldarix.loans.implementation.hometab.HomeViewState
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * TabbedManagePage displays a tab-based manage page with swipeable pager.
 * Each page renders a module list with modules from the selected tab.
 */
@Composable
fun TabbedManagePage(
    state: HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState,
    onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
    onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onInteraction: (InteractionTrackerEvent) -> Unit,
    onCtaClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onCtaCloseButtonClick: (String) -> Unit,
    onPromotionalContentClick: (InteractionMetadata) -> Unit,
    onPromotionalContentImpress: (ImpressionMetadata) -> Unit,
    iconId: Int,
) {
    // The pager always has exactly two pages, matching tabs[0] and tabs[1] below; tabsPageData
    // must hold at least two tabs or indexing throws. It starts on the page cached in
    // viewStateCache.selectedTab.
    val pagerState: PagerState = rememberPagerState(initialPage = state.viewStateCache.selectedTab) { 2 }
    // Tab clicks launch BannerTrackingCoroutine in this scope with the pager state and tab index,
    // so that work is cancelled when this composable leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading currentPage here makes the tab row recompose when the pager moves to another
        // page, which keeps the selected tab in step with swipes as well as clicks.
        val selectedTabIndex: Int = pagerState.currentPage
        // The indicator takes its offset from tabIndicatorOffset, given the pager state and the
        // tab positions. The divider slot is empty, so the full-width Divider below draws the only
        // line under the tabs.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = LocalColors.current.backgroundColors.colorBgPagePrimary,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = tabIndicatorOffset(pagerState, tabPositions),
                    color = LocalColors.current.iconColors.colorIconDefault
                )
            },
            divider = {},
            tabs = {

                val tabTitles: List<String> = listOf(
                    state.tabsPageData.tabs[0].title,
                    state.tabsPageData.tabs[1].title
                )

                tabTitles.forEachIndexed { index, label ->
                    val isSelected: Boolean = pagerState.currentPage == index
                    // The lambda is remembered per tab, keyed on state, index, onInteraction, the
                    // scope and pagerState. The same instance is reused until one of these
                    // changes, so Tab is not handed a new onClick on each recomposition.
                    val tabOnClick: () -> Unit =
                        remember(state, index, onInteraction, coroutineScope, pagerState) {
                            {
                                // A tab without an interaction skips the callback but still
                                // scrolls the pager to its page.
                                state.tabsPageData.tabs[index].interaction?.let(onInteraction)
                                coroutineScope.launch(block = BannerTrackingCoroutine(pagerState, index))
                            }
                        }
                    Tab(
                        selected = isSelected,
                        onClick = tabOnClick
                    ) {
                        // showRow receives the pager state and this tab's index as well as the
                        // label.
                        showRow(pagerState, index, label)
                    }
                }
            }
        )

        // Draws a full-width line of size05 thickness between the tabs and the pages, in place of
        // the TabRow's own divider.
        Divider(
            modifier = Modifier.fillMaxWidth(1.0f),
            color = LocalColors.current.borderColors.colorBorderOnpagePrimary,
            thickness = LocalCustomDimensions.current.size05
        )

        // The shown page writes its index back into viewStateCache.selectedTab, and that cached
        // value is the pager's initial page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(1.0f),
            verticalAlignment = Alignment.Top
        ) { pageIndex ->

            // Remember the shown page so the pager restores it on recomposition.
            if (pageIndex == pagerState.currentPage) {
                state.viewStateCache.selectedTab = pageIndex
            }

            // This is read on each page render. The when below picks tabs[0] or tabs[1] by
            // pageIndex. Any other index would render nothing, but the page count is fixed at 2.
            val tabsPageData = state.tabsPageData

            when (pageIndex) {
                0 -> ModuleList(
                    modules = tabsPageData.tabs[0].modules,
                    viewStateCache = state.viewStateCache,
                    promotionalContent = state.promotionalContent,
                    onPaymentClick = onPaymentClick,
                    onPayButtonClick = onPayButtonClick,
                    onLoanClick = onLoanClick,
                    onImpression = onImpression,
                    onInteraction = onInteraction,
                    onPromotionalContentClick = onPromotionalContentClick,
                    onPromotionalContentImpress = onPromotionalContentImpress,
                    onCtaClick = onCtaClick,
                    onCtaCloseButtonClick = onCtaCloseButtonClick,
                    iconId = iconId,
                )

                // Identical to page 0 except for the tab's modules; both pages share
                // viewStateCache and promotionalContent, so state changes on one page show on
                // the other.
                1 -> ModuleList(
                    modules = tabsPageData.tabs[1].modules,
                    viewStateCache = state.viewStateCache,
                    promotionalContent = state.promotionalContent,
                    onPaymentClick = onPaymentClick,
                    onPayButtonClick = onPayButtonClick,
                    onLoanClick = onLoanClick,
                    onImpression = onImpression,
                    onInteraction = onInteraction,
                    onPromotionalContentClick = onPromotionalContentClick,
                    onPromotionalContentImpress = onPromotionalContentImpress,
                    onCtaClick = onCtaClick,
                    onCtaCloseButtonClick = onCtaCloseButtonClick,
                    iconId = iconId,
                )
            }
        }
    }
}
