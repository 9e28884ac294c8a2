package flow2

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.implementation.NavigationActionClickHandlerException
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

/**
 * Routes a V1 navigation action to the first of the given handlers that is eligible for it and
 * returns that handler's page or flow action. An action that no handler takes is an error.
 */
class NavigationActionRouter(
  private val handlers: Set<InstallmentFlowActions>,
) : FlowActionMapper {
  override fun createFlowAction(
    appNavigationActionV1: AppNavigationActionV1,
    installmentInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    trackerV3: TrackerV3?,
  ): Either<PageOptions, FlowAction> {
    val handler = handlers.firstOrNull { it.isEligible(appNavigationActionV1, installmentInfo) }
      ?: throw NavigationActionClickHandlerException(
        "No handler for ${appNavigationActionV1::class.java.simpleName}"
      )
    return handler.createFlowAction(appNavigationActionV1, installmentInfo, shopOriginInfo, trackerV3)
  }
}
