/*
 * Shows a loan as two tabs, schedule and details, over a swipeable pager, with the tab row and the
 * pager sharing one PagerState. The tab row reads the pager's current page for its selection and
 * indicator. A tab tap reports the index and then animates the pager, while a swipe moves the
 * selection through the same state. Page 0 renders the schedule with its banner and CTA callbacks,
 * and page 1 renders the loan detail content; both receive the screen's callbacks unchanged.
 */
package app.detail

import analytics.constants.AnalyticsEvent2
import app.copy.render.CopySpanFactory
import app.loans.ui.LoanDetailState
import app.ui2.VcnDetails as VcnInfo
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
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset

@Composable
fun PaymentDetailsContent(
    state: LoanDetailState,
    copyMapper: CopySpanFactory,
    detailActionTapped: (Action) -> Unit,
    viewTransactions: (
        loanAri: String,
        vcnInfo: VcnInfo,
    ) -> Unit,
    helpCenterTapped: (
        withAuth: Boolean,
    ) -> Unit,
    loanDetailTabTapped: (
        index: Int,
    ) -> Unit,
    trackEvent: (AnalyticsEvent2) -> Unit,
    onCtaClick: (InteractionTrackerEvent?, Action) -> Unit,
    onCtaCloseButtonClick: (String) -> Unit,
) {
    // Tab order must match the pager's when branches below: index 0 is the schedule and 1 is the
    // details. The page count comes from this list, so it is 2.
    val loanDetailTabs =
        listOf(
            state.loanDetail.scheduleTab.title,
            state.loanDetail.detailTab.title,
        )
    // pageCount is a lambda returning the list size; the pager opens on state.defaultPagePosition.
    val pagerState =
        rememberPagerState(
            initialPage = state.defaultPagePosition,
            pageCount = { loanDetailTabs.size },
        )
    // Needed because animateScrollToPage suspends and cannot be called directly from the
    // non-suspending tab click; launched animations are cancelled when this composable leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    val backgroundColors = LocalColors.current.backgroundColors

    Column {
        // The divider slot is empty because a full-width Divider is drawn right below the row. The
        // indicator is placed at the tab position of pagerState.currentPage, so taps and swipes
        // move it the same way.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = backgroundColors.colorBgPagePrimary,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    color = LocalColors.current.primary,
                )
            },
            divider = {},
        ) {
            loanDetailTabs.forEachIndexed { index, title ->
                val isSelected = pagerState.currentPage == index
                // Selection follows pagerState.currentPage, which changes as the pager scrolls
                // rather than at the moment of the tap; the index is reported before the scroll
                // starts.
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
            color = LocalColors.current.divider,
            thickness = localCustomDimensions.current.dividerThickness,
        )
        // Pages other than 0 and 1 would render nothing, but with pageCount at 2 only those two
        // occur.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            when (page) {
                0 ->
                    ScheduleUi(
                        schedule = state.loanDetail.scheduleTab,
                        bannerData = state.loanDetail.banner,
                        affirmCopyToAnnotatedStringMapper = copyMapper,
                        detailActionTapped = detailActionTapped,
                        trackEvent = trackEvent,
                        onCtaClick = onCtaClick,
                        onCtaCloseButtonClick = onCtaCloseButtonClick,
                        defaultImpTrackContext = state.iconAutopay,
                    )

                // helpCenterTapped and viewTransactions reach only this tab, together with the
                // user name and the loan ari.
                1 ->
                    LoanDetailContent(
                        details = state.loanDetail.detailTab,
                        user = state.userName,
                        loanAri = state.loanAri,
                        detailActionTapped = detailActionTapped,
                        helpCenterTapped = helpCenterTapped,
                        viewTransactions = viewTransactions,
                        trackEvent = trackEvent,
                    )
            }
        }
    }
}
