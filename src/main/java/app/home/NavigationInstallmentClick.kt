/*
 * Ignores the API result it receives, success or failure alike, and always hands its stored
 * navigation action and installment info to the presenter.
 */
package app.home

import app.network.result.ApiResult
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter

internal class NavigationInstallmentClick(
  val host: IAHomeFeedPresenter,
  val action: AppNavigationActionV1,
  val installmentInfo: InstallmentInfo,
) : (ApiResult<*, *>) -> Unit {

  override fun invoke(result: ApiResult<*, *>) {
    host.handleNavigationAction(action, installmentInfo)
  }
}
