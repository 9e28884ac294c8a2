/*
 * Draws the loaded loans home page: a box that handles the pull-to-refresh gesture holds a column
 * with the top bar, and under it one body chosen by the kind of loaded state, with the refresh
 * indicator drawn over it. An error state shows only an error view, which gets the same refresh
 * callback. A plain state lists the modules from the page data, the view-state cache and the
 * promotional content. A tabbed state is handed whole to the tabbed page. Every click, impression
 * and promotional callback is passed through unchanged, and the only state this function keeps is
 * the pull-refresh state.
 */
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
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoansHome(
  state: HomeViewState.LoadedState,
  refreshTriggered: () -> Unit,
  onFindAPharmacyClicked: (() -> Unit)?,
  onChatIconClick: () -> Unit,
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
  // The pull gesture calls refreshTriggered, but the spinner follows state.isRefreshing, so the
  // caller must set that flag back to false when a refresh ends or the indicator stays visible.
  val pullRefreshState = rememberPullRefreshState(refreshing = state.isRefreshing, onRefresh = refreshTriggered)
  // The test tag marks this loaded page so UI tests can find it.
  Box(modifier = Modifier.pullRefresh(pullRefreshState).testTag("manage page loaded")) {
    Column(modifier = Modifier.fillMaxSize()) {
      TopBar(
          onFindAPharmacyClicked = onFindAPharmacyClicked,
          onChatIconClick = onChatIconClick,
          modifier = Modifier.padding(bottom = LocalDimensions.current.spacing.spacingOnPageDefaultVertical)
      )
      // The top bar stays in place in all three branches; only the content under it changes with
      // the state type, and only the plain branch reads the page data, cache and promotional
      // content itself.
      when (state) {
        is HomeViewState.LoadedState.LoadedWithErrorState -> PaymentsErrorState(refreshTriggered)
        is HomeViewState.LoadedState.LoadedContentState.LoadedPlainState -> {
          ModuleList(
              modules = state.pageData.modules,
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
        is HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState -> {
          TabbedManagePage(
              state = state,
              onPaymentClick = onPaymentClick,
              onPayButtonClick = onPayButtonClick,
              onLoanClick = onLoanClick,
              onImpression = onImpression,
              onInteraction = onInteraction,
              onCtaClick = onCtaClick,
              onCtaCloseButtonClick = onCtaCloseButtonClick,
              onPromotionalContentClick = onPromotionalContentClick,
              onPromotionalContentImpress = onPromotionalContentImpress,
              iconId = iconId,
          )
        }
      }
    }
    // It is declared after the column, so it is drawn above the content, centred at the top of the
    // box in the theme's surface and icon colours.
    PullRefreshIndicator(
        refreshing = state.isRefreshing,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        backgroundColor = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
        contentColor = LocalColors.current.iconColors.primary
    )
  }
}
