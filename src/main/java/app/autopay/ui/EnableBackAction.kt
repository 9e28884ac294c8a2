/*
 * Rx Action that re-enables back navigation on the presenter's page; ScreenshotSubmitFunction runs
 * it from doFinally.
 */
package app.autopay.ui

import com.eldarix.payment.implementation.autopay.AutopayPresenter
import io.reactivex.rxjava3.functions.Action

class EnableBackAction(val manager: AutopayPresenter) : Action {
  override fun run() {
    manager.page.setCanGoBack(true)
  }
}
