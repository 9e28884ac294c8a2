/*
 * Passes state.isLoading to LoadingBox and gives it LoadedContent as its content, with the page
 * background, 52 dp of top padding and full size. The state, the mapper and every callback go
 * through to LoadedContent unchanged, so the two screens share one parameter list and a new
 * LoadedContent parameter has to be added here too.
 */
package app.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import app.copy.render.CopySpanFactory
import app.loans.ui.LoanDetailState
import app.ui2.VcnDetails
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import analytics.constants.AnalyticsEvent2
import app.lazylist.LoadingBox
import theme.LocalColors as LocalThemeColors

@Composable
fun LoadingContent(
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
  LoadingBox(
      state.isLoading,
      modifier = Modifier
          .background(LocalThemeColors.current.pageBackground)
          .padding(top = 52.dp)
          .fillMaxSize()
  ) {
    // The positional arguments match only because LoadedContent keeps the same parameter order up
    // to trackEvent, so reordering either signature would shift them.
    LoadedContent(
        state,
        affirmCopyToAnnotatedStringMapper,
        refreshTriggered,
        closeTapped,
        supportTapped,
        helpCenterTapped,
        detailActionTapped,
        loanDetailTabTapped,
        trackEvent,
        viewTransactions = viewTransactions,
        onCtaClick = onCtaClick,
        onCtaCloseButtonClick = onCtaCloseButtonClick
    )
  }
}
