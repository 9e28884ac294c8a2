/*
 * In mode 0, forwards the merchant to the stored callback, always with index 0. Otherwise it marks
 * the presenter's primary trace as failed, if there is one, and shows the throwable in its view.
 */
package app.shop.merchant

import app.feed.action.MerchantUi
import app.performance.PerformanceTracker.TrackingStatus
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter

class MerchantOrErrorHandler(
  private val target: Any,
  private val mode: Int,
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    if (mode == 0) {
      (target as (Int, MerchantUi) -> Unit).invoke(0, p1 as MerchantUi)
    } else {
      val throwable = p1 as Throwable
      val target = target as DepositWithdrawFormPresenter
      target.primaryTrace?.setStatus(TrackingStatus.Error(throwable))
      target.view.showError(throwable)
    }
  }
}
