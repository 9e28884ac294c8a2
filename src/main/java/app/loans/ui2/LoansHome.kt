package app.loans.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.LocalColors
import theme.LocalDimensions
import com.eldarix.loans.implementation.hometab.HomeViewState
import com.eldarix.loans.network.ManagePageModule

/**
 * Loaded manage page. It shows the error view, a plain module list or tabs, under one top bar and
 * pull-to-refresh.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoansHome(
  state: HomeViewState.LoadedState,
  refreshTriggered: () -> Unit,
  onFindAPharmacyClicked: (() -> Unit)?,
  onChatIconClick: () -> Unit,
  onPaymentClick: (Payment, ManagePageAnalyticsData) -> Unit,
  onPayButtonClick: (manageModule: ManagePageModule.ActionButtonType, PromotionalContentAnalyticsData) -> Unit,
  onLoanClick: (payment: Payment, analyticsData: ManagePageAnalyticsData) -> Unit,
  onImpression: (AnalyticsData) -> Unit,
  onInteraction: (AnalyticsData) -> Unit,
  onCtaClick: (message: Message, analyticsData: AnalyticsData) -> Unit,
  onCtaCloseButtonClick: (AnalyticsData) -> Unit,
  onPromotionalContentClick: (AnalyticsData) -> Unit,
  onPromotionalContentImpress: (AnalyticsData) -> Unit,
  modalHeight: Int

) {
  // The gesture and the indicator share this state. The spinner follows state.isRefreshing, so it
  // stops only when a new state reports refreshing is over.
  val pullRefreshState = rememberPullRefreshState(refreshing = state.isRefreshing, onRefresh = refreshTriggered)
  // The test tag marks the loaded page, so anything matching this string breaks if it is renamed.
  Box(modifier = Modifier.pullRefresh(pullRefreshState).testTag("manage page loaded")) {
    Column(modifier = Modifier.fillMaxSize()) {
      // The top bar is shown in every loaded state, including the error state.
      TopBar(
          onFindAPharmacyClicked = onFindAPharmacyClicked,
          onChatIconClick = onChatIconClick,
          modifier = Modifier.padding(bottom = LocalDimensions.current.spacing)
      )
      // The error view retries through the same refreshTriggered callback as the pull gesture.
      when (state) {
        is HomeViewState.LoadedState.LoadedWithErrorState -> PaymentsErrorState(refreshTriggered)
        is HomeViewState.LoadedState.LoadedContentState.LoadedPlainState -> {
          // Only the plain list gets viewStateCache as modifiers. Both branches otherwise get the
          // same callbacks, so a new callback must be passed to both.
          ModuleList(
              modules = state.pageData.modules,
              modifiers = state.viewStateCache,
              promotionalContent = state.promotionalContent,
              onPaymentClicked = onPaymentClick,
              onPayButtonTap = onPayButtonClick,
              onLoanClicked = onLoanClick,
              onPromotionalContentImpression = onImpression,
              onPromotionalContentInteraction = onInteraction,
              onPromotionalContentTap = onPromotionalContentClick,
              onPromotionalContentDisplay = onPromotionalContentImpress,
              onPromotionalContentCtaTap = onCtaClick,
              onPromotionalContentCtaDismissTap = onCtaCloseButtonClick,
              modalHeight = modalHeight

          )
        }
        is HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState -> {
          TabbedManagePage(
              state = state,
              onPaymentClicked = onPaymentClick,
              onPayButtonTap = onPayButtonClick,
              onLoanClicked = onLoanClick,
              onPromotionalContentImpression = onImpression,
              onPromotionalContentInteraction = onInteraction,
              onPromotionalContentTap = onPromotionalContentClick,
              onPromotionalContentDisplay = onPromotionalContentImpress,
              onPromotionalContentCtaTap = onCtaClick,
              onPromotionalContentCtaDismissTap = onCtaCloseButtonClick,
              modalHeight = modalHeight
          )
        }
      }
    }
    // It is placed after the Column inside the Box, so it draws above the content at the top
    // centre.
    PullRefreshIndicator(
        refreshing = state.isRefreshing,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        backgroundColor = LocalColors.current.backgroundColors.surface,
        contentColor = LocalColors.current.iconColors.primary
    )
  }
}
