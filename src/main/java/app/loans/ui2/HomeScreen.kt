/*
 * Picks what the manage page shows from the view state. While state is a LoadingState it draws a
 * full-size loading box. Once state is a LoadedState it draws LoansHome and hands it every
 * callback and iconId. Content keeps no state of its own, so the screen changes only when a caller
 * passes a new state.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lazylist.LoadingBox
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import com.eldarix.loans.implementation.hometab.HomeViewState
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

/**
 * The manage page's screen: a loading overlay until the first page arrives, then the loaded home
 * with its callbacks.
 */
object HomeScreen {
  @JvmStatic
  @Composable
  fun Content(
    state: HomeViewState,
    refreshTriggered: () -> Unit,
    onProfileIconClick: (() -> Unit)?,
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
    // The is-check on LoadedState smart-casts state, so LoansHome receives the loaded type without
    // a cast. LoadingBox gets an empty content lambda, so in the loading branch there is nothing
    // beneath its loading overlay.
    when (state) {
      is HomeViewState.LoadingState -> LoadingBox(loading = true, modifier = Modifier.fillMaxSize()) {}
      is HomeViewState.LoadedState -> LoansHome(
        state = state,
        refreshTriggered = refreshTriggered,
        onFindAPharmacyClicked = onProfileIconClick,
        onChatIconClick = onChatIconClick,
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
