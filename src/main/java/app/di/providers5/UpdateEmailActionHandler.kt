/*
 * Sends an update-email navigation action to the email verification page built by the settings
 * navigation component. isEligible matches on action type alone, and createFlowAction ignores its
 * arguments and wraps that path in Either.Left as a page to open.
 */
package app.di.providers5

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.UpdateEmailAddressAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions
import settings.ui.SettingsNavigationComponent

class UpdateEmailActionHandler(
  private val settingsPathProvider: SettingsNavigationComponent
) : InstallmentFlowActions {

  /**
   * Only the action's runtime type counts; creditInfo is ignored.
   */
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean {
    return action is UpdateEmailAddressAction
  }

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // The component yields a single PageOptions, so no first() is needed as in the tab handlers.
    val emailVerificationPath = settingsPathProvider.emailVerificationPath()
    return Either.Left(emailVerificationPath)
  }
}
