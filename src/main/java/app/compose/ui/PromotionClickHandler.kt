/*
 * Handles a tap on a promotion by sending it to the credit-info callback or routing its primary
 * action through the installment listener, then logging a click interaction.
 */
package app.compose.ui

import app.savings.ui.NoOpCallback2
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.InAppBrowserAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import navigation3.NavigationMode
import app.installment.action.InstallmentActionListener
import promotions.PromotionsResponse.PromotionImageDataModel
import promotions.PromotionsState
import app.landing.service.DisplayOrigin
import app.landing.service.PromotionContext

public class PromotionClickHandler(
  private val onCreditInfoAction: ((AppNavigationActionV1, InstallmentInfo, String) -> Unit)?,
  private val promotionsState: PromotionsState.Loaded,
  private val viewModel: PromotionsViewModel,
  private val navigationActionClickHandler: InstallmentActionListener,
  private val promotionContext: PromotionContext,
  onAction: NoOpCallback2,
) : (PromotionImageDataModel) -> Unit {
  override fun invoke(promotion: PromotionImageDataModel): Unit = with(promotion) {
    val creditInfo = promotionsState.creditInfo
    // All three must hold: showConfirmation set, a callback supplied, and credit info in the
    // loaded state; otherwise the navigation branch runs.
    if (showConfirmation && onCreditInfoAction != null && creditInfo != null) {
      onCreditInfoAction(primaryAction, creditInfo, ari)
    } else {
      // REPLACE_CURRENT only when the display origin is the in-app browser and the action is an
      // InAppBrowserAction; every other case appends.
      val navigationMode = NavigationMode.REPLACE_CURRENT.takeIf { promotionContext.displayOrigin == DisplayOrigin.in_app_browser && primaryAction is InAppBrowserAction } ?: NavigationMode.APPEND
      // On this branch requireNotNull throws IllegalArgumentException when credit info is null,
      // and the click is then not logged.
      navigationActionClickHandler.onInstallmentAction(
        primaryAction,
        requireNotNull(creditInfo),
        navigationMode,
        "promotions_platform",
      )
    }
    viewModel.trackInteraction(this, UserInteractsElement.InteractionType.CLICK)
  }
}
