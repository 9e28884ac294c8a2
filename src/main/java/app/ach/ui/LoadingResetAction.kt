/*
 * Turns a page's loading indicator off when run. Kind selects whether target is an
 * AddAchPresenter, an EditEmailPresenter or, for any other kind, a PaymentSelectPresenter.
 */
package app.ach.ui

import com.eldarix.auth.implementation.identity.EditEmailPresenter
import io.reactivex.rxjava3.functions.Action
import paymentselect.PaymentSelectPresenter

class LoadingResetAction(
  private val target: Any,
  private val kind: Int
) : Action {
  override fun run() {
    when (kind) {
      0 -> (target as AddAchPresenter).page.setLoading(false)
      1 -> (target as EditEmailPresenter).view.setLoading(false)
      else -> {
        val presenter = target as PaymentSelectPresenter
        presenter.isUpdatingPreference = false
        presenter.page.setLoading(false)
      }
    }
  }
}
