package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.installment.action.InstallmentActionListener
import app.landing.service.PromotionContext
import app.landing.service.UnitSupplier
import app.payment.selection.PromotionHandler
import app.savings.ui.NoOpCallback2
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import promotions.PromotionsState

/**
 * The promotions of one context: the placeholder while loading (if the context asks for it),
 * nothing on error, and the platform container with its trackers and handlers once loaded.
 */
public class PromotionsContent(
  private val repository: PromotionsRepository,
  private val promotionContext: PromotionContext,
  private val viewModel: PromotionsViewModel,
  private val showCreditInfo: Boolean,
  private val onCreditInfoAction: ((AppNavigationActionV1, InstallmentInfo, String) -> Unit)?,
  private val navigationActionClickHandler: InstallmentActionListener,
  private val onAction: NoOpCallback2,
  private val showLandingPageLink: Boolean,
  private val onViewChange: UnitSupplier,
) {
  @Composable
  public fun Content(modifier: Modifier) {
    // The disposable effect is rebuilt when the repository or the context changes; leaving the
    // composition drops this context's view model from the repository.
    val effect = remember(repository, promotionContext) { DisposeEffectLambda(repository, promotionContext) }
    DisposableEffect(repository, promotionContext, effect)

    when (val promotionsState = viewModel.promotionsState.value) {
      // Error renders nothing.
      PromotionsState.Error -> Unit
      // During Loading the placeholder is drawn only if the context asks for it.
      PromotionsState.Loading -> if (promotionContext.showLoadingPlaceholder) {
        ContainerTypeLayout(modifier, promotionContext.containerType, showCreditInfo)
      }
      is PromotionsState.Loaded -> {
        val promotionsPlatformResponse = promotionsState.promotionsPlatformResponse
        // With an empty promotions list no handlers are built and nothing is drawn.
        if (promotionsPlatformResponse.promotions.isNotEmpty()) {
          val promotionTracker = remember(viewModel) { PromotionImpressionTracker(viewModel) }
          // promotionsState is an input, so each new Loaded state gives a click handler that
          // holds that state's creditInfo.
          val clickHandler = remember(onCreditInfoAction, promotionsState, viewModel, navigationActionClickHandler, promotionContext, onAction) {
            PromotionClickHandler(onCreditInfoAction, promotionsState, viewModel, navigationActionClickHandler, promotionContext, onAction)
          }
          val swipeHandler = remember(promotionContext, viewModel, onViewChange) {
            PromotionSwipeHandler(promotionContext, viewModel, onViewChange)
          }
          val promotionDismissHandler = remember(viewModel) { PromotionHandler(viewModel, 1) }
          // Marks the promotion of the given ari as dismissed by the user, so its card leaves the
          // pager; the dismiss itself follows once the card is gone.
          val markToDismissHandler = remember(viewModel) {
            { promotionId: String? ->
              val state = viewModel.promotionsState
              val currentState = state.value
              // A selection made before promotions have loaded is dropped.
              if (currentState is PromotionsState.Loaded) {
                val response = currentState.promotionsPlatformResponse
                val newPromotions = response.promotions.map {
                  // The matching ari is marked. Earlier marks are kept.
                  it.copy(isUserDismissed = it.isUserDismissed || it.ari == promotionId)
                }

                val updatedResponse = response.copy(promotions = newPromotions)
                val updatedState = currentState.copy(promotionsPlatformResponse = updatedResponse)

                // The copied state replaces the old one as a whole.
                state.value = updatedState
              }
            }
          }
          promotions_platform_container(
            promotionsPlatformResponse,
            promotionTracker,
            clickHandler,
            modifier,
            showLandingPageLink,
            swipeHandler,
            { ari: String? -> promotionDismissHandler(ari) },
            markToDismissHandler,
          )
        }
      }
    }
  }
}
