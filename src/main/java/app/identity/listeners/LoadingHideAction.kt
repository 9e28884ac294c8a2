/*
 * Rx action that turns off the SMS-link page's loading state, run as a doFinally step.
 */
package app.identity.listeners

import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter
import io.reactivex.rxjava3.functions.Action

internal class LoadingHideAction(private val page: VerifySmsLinkPresenter) : Action {
  override fun run() {
    page.verifySmsLinkPage.setLoading(false)
  }
}
