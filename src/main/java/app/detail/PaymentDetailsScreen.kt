package app.detail

import analytics.events5.AnalyticsEvent2
import app.copy.render.CopySpanFactory
import app.loans.ui.LoanDetailState
import app.ui2.VcnInfo
import theme.LocalColors
import affirm.theme.localCustomDimensions
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import pager.pagerTabIndicatorOffset

@Composable
fun PaymentDetailsScreen(
    state: LoanDetailState,
    copyMapper: CopySpanFactory,
    detailActionTapped: (Action) -> Unit,
    viewTransactions: (
        loanAri: String,
        vcnInfo: VcnInfo?,
    ) -> Unit,
    helpCenterTapped: (
        withAuth: Boolean,
    ) -> Unit,
    loanDetailTabTapped: (
        index: Int,
    ) -> Unit,
    trackEvent: (AnalyticsEvent2) -> Unit,
    onCtaClick: (InteractionTrackerEvent, Action) -> Unit,
    onCtaCloseButtonClick: (String) -> Unit,
) {
    // The order here fixes the page indices: the schedule tab is page 0 and the detail tab is page
    // 1. The `when` in the pager relies on this, so reordering this list without changing that
    // mapping would show the wrong label over each page.
    val loanDetailTabs =
        listOf(
            state.loanDetail.scheduleTab.title,
            state.loanDetail.detailTab.title,
        )
    // `initialPage` is read only when the pager state is first created. A later change to
    // `activePageIndex` does not move the pager. `pageCount` is 2, from the list above.
    val pagerState =
        rememberPagerState(
            initialPage = state.activePageIndex,
            pageCount = { loanDetailTabs.size },
        )
    // This scope is tied to the composition, so a running tab animation is cancelled when the
    // screen leaves.
    val coroutineScope = rememberCoroutineScope()

    val backgroundColors = LocalColors.current.backgroundColors

    Column {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = backgroundColors.colorBgPagePrimary,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = pagerTabIndicatorOffset(pagerState, tabPositions),
                    color = LocalColors.current.accentColors.colorAccentPrimary,
                )
            },
            divider = {},
        ) {
            loanDetailTabs.forEachIndexed { index, title ->
                val isSelected = pagerState.currentPage == index
                Tab(
                    selected = isSelected,
                    onClick = {
                        loanDetailTabTapped.invoke(index)
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                ) {
                    TabLabelContent(
                        copyMapper = copyMapper,
                        copy = title,
                        selected = isSelected,
                    )
                }
            }
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = LocalColors.current.borderColors.colorBorderPrimary,
            thickness = localCustomDimensions.current.dividerThickness,
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            when (page) {
                0 ->
                    ScheduleTabContent(
                        scheduleTab = state.loanDetail.scheduleTab,
                        bannerData = state.loanDetail.banner,
                        copyMapper = copyMapper,
                        onPaymentModuleClick = detailActionTapped,
                        trackEvent = trackEvent,
                        onCtaClick = onCtaClick,
                        onCtaCloseButtonClick = onCtaCloseButtonClick,
                        iconAutopay = state.iconAutopay,
                    )

                1 ->
                    LoanDetailContent(
                        detailTab = state.loanDetail.detailTab,
                        userName = state.userName,
                        loanAri = state.loanAri,
                        onActionTapped = detailActionTapped,
                        helpCenterTapped = helpCenterTapped,
                        viewTransactions = viewTransactions,
                        trackEvent = trackEvent,
                    )
            }
        }
    }
}
