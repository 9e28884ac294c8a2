/*
 * Lets the installment flow's action handling open the subscriptions plans store. isEligible
 * accepts only SubscriptionSignupAction and ignores creditInfo, and createFlowAction answers with
 * the store path.
 */
package com.eldarix.subscriptions.implementation.deeplinks

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.SubscriptionSignupAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import com.eldarix.subscriptions.implementation.store.SubscriptionsStorePath
import paths.PageOptions

/** Opens the plans store for a subscription_signup navigation action. */
class SubscriptionSignupActionHandler : InstallmentFlowActions {
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean =
    action is SubscriptionSignupAction

  /**
   * The action is not checked again here, so any action passed in yields the store path; callers
   * must ask isEligible first. The result is always the Left side, a page to open, and never a
   * FlowAction.
   */
  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    trackerV3: TrackerV3?,
  ): Either<PageOptions, FlowAction> = Either.Left(SubscriptionsStorePath())
}
