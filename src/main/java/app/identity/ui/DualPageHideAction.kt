/*
 * Runs as an Rx Action that hides one presenter page's loading indicator, with kind choosing the
 * presenter.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import com.eldarix.auth.implementation.login.MfaEmailPinPresenter
import io.reactivex.rxjava3.functions.Action

// Loading-hide Action specialized by presenter class
class DualPageHideAction(val target: Any?, val kind: Int) : Action {
  override fun run() {
    // The target must match the kind, or the cast throws.
    when (kind) {
      0 -> (target as AdditionalInformationPresenter).page.showLoading(false)
      else -> (target as MfaEmailPinPresenter).page.setLoading(false)
    }
  }
}
