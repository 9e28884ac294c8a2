/*
 * Routes a single argument by kind. Kind 0 passes a Throwable to a NewAddressPage's failure
 * handler. Any other kind clears a CardManagementPresenter's loading and shows the String as a
 * toast.
 */
package app.identity.ui

import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter

// Handles an error-or-reason result based on the presenter class
class ErrorOrReasonHandler(val owner: Any, val kind: Int) : (Any) -> Any {
  override fun invoke(p1: Any): Any = when (kind) {
    0 -> (owner as NewAddressPage).onFailure(p1 as Throwable)
    else -> {
      val reason = p1 as String
      (owner as CardManagementPresenter).run {
        // Clears loading before the toast.
        viewModel.setLoading(false)
        (page as CardManagementPageContainer).showToast(reason)
      }
      // Kind 0 instead returns whatever onFailure returns.
      Unit
    }
  }
}
