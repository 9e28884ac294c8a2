/*
 * Runs as an Rx Action that hides the loading on one of two pages. Kind 0 uses
 * BlockscorePresenter, and any other kind uses EditEmailPagePresenter.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.BlockscorePresenter
import com.eldarix.auth.implementation.login.AuthEditEmailPageContainer
import com.eldarix.auth.implementation.login.EditEmailPagePresenter
import io.reactivex.rxjava3.functions.Action

// Turns a page's loading state off, depending on captured kind
class LoadingOffOrDismissAction(val target: Any?, val kind: Int) : Action {
  override fun run() {
    // For the non-zero kind, the presenter's page must be an AuthEditEmailPageContainer, or the
    // cast throws.
    when (kind) {
      0 -> (target as BlockscorePresenter).blockscorePage.setLoading(false)
      else -> ((target as EditEmailPagePresenter).page as AuthEditEmailPageContainer).showLoading(false)
    }
  }
}
