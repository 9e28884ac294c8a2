/*
 * Lays out the loaded loan detail screen inside a pull-to-refresh container: a header with banners
 * and dispute and refund modules, a payment details area, an optional payment button and an
 * optional dialog. The state is only read here, and every user interaction goes back to the caller
 * through the lambda parameters. Refresh progress follows state.isRefreshing, so the caller has to
 * produce a state with isRefreshing set back to false once the work started by refreshTriggered
 * ends, or the indicator stays visible.
 */
package app.detail

import analytics.constants.AnalyticsEvent2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.copy.render.CopySpanFactory
import app.loans.ui.LoanDetailState
import app.ui2.VcnDetails
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.toImmutableList
import theme.LocalColors as LocalThemeColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoadedContent(
  state: LoanDetailState,
  affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  refreshTriggered: () -> Unit,
  closeTapped: () -> Unit,
  supportTapped: () -> Unit,
  helpCenterTapped: (Boolean) -> Unit,
  detailActionTapped: (Action) -> Unit,
  loanDetailTabTapped: (Int) -> Unit,
  trackEvent: (AnalyticsEvent2) -> Unit,
  onCtaCloseButtonClick: (String) -> Unit,
  viewTransactions: (String, VcnDetails) -> Unit,
  onCtaClick: (InteractionTrackerEvent?, Action) -> Unit,
) {
  // The indicator shows while state.isRefreshing is true, and pulling past the threshold calls
  // refreshTriggered.
  val pullRefreshState = rememberPullRefreshState(
      refreshing = state.isRefreshing,
      refreshTriggered
  )

  // pullRefresh lets the whole Box respond to pull gestures, and the test tag lets UI tests detect
  // that the loaded layout is showing.
  Box(
      Modifier
          .pullRefresh(pullRefreshState)
          .testTag("loan detail loaded")
  ) {
    Column(
        modifier = Modifier
            .background(LocalThemeColors.current.pageBackground)
            .fillMaxSize()
    ) {
      LoanHeaderScreen.Content(
          loanHeader = state.loanDetail.loanHeader,
          banners = state.loanDetail.loanCTABanners?.toImmutableList(),
          disputeData = state.loanDetail.disputeModule,
          managementDetails = state.loanDetail.refundModule,
          closeTapped = closeTapped,
          supportTapped = supportTapped,
          detailActionTapped = detailActionTapped,
          trackEvent = trackEvent,
          onCtaClick = onCtaClick,
          onCtaCloseButtonClick = onCtaCloseButtonClick
      )
      // Payment details take the space left between the header and the payment button
      Column(modifier = Modifier.weight(1f)) {
        PaymentDetailsContent(
            state = state,
            copyMapper = affirmCopyToAnnotatedStringMapper,
            detailActionTapped = detailActionTapped,
            viewTransactions = viewTransactions,
            helpCenterTapped = helpCenterTapped,
            loanDetailTabTapped = loanDetailTabTapped,
            trackEvent,
            onCtaClick = onCtaClick,
            onCtaCloseButtonClick = onCtaCloseButtonClick
        )
      }
      // The button appears only when the schedule tab has payment data, and it sits below the
      // weighted column so it stays at the bottom.
      state.loanDetail.scheduleTab.payment?.let { paymentModuleData ->
        PaymentButton(paymentModuleData, detailActionTapped, trackEvent)
      }
      state.dialogActionData?.let {
        // The dialog lambda is remembered with detailActionTapped as its key, so recompositions
        // reuse one instance until that callback changes.
        renderDialog(
            dialogActionData = it,
            dialogActionTapped = remember(detailActionTapped) { { action: Action -> detailActionTapped(action) } },
            state.iconAutopay
        )
      }
    }
  }
}
