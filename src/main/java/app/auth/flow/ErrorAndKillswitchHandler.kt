/*
 * Casts target and input according to index, then reacts. On the verification path, a PF error
 * with a body goes to the presenter's PF handler, and an unexpected response shows the no-internet
 * error. Any other error shows a generic message, on the page inside a dialog and on the view
 * model otherwise. On the killswitch path, only Restart does anything: it navigates to a new
 * splash path.
 */
package app.auth.flow

import app.killswitch.KillswitchEvent
import app.root.StartupPresenter
import com.eldarix.android.splash.implementation.SplashPathImpl
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter

// Index 0 handles email verification errors, any other index handles killswitch events.
internal class ErrorAndKillswitchHandler(private val target: Any, private val index: Int) : Function1<Any, Unit> {
  override fun invoke(input: Any) {
    when (index) {
      0 -> {
        val presenter = target as EmailLinkVerifyPresenter
        when (val error = input as Throwable) {
          is EmailLinkVerifyPresenter.PfErrorException -> {
            // A PF error whose response body is null is dropped without any message.
            error.response.body?.let(presenter::handlePfError)
          }
          is EmailLinkVerifyPresenter.UnexpectedResponseException -> {
            presenter.page.showNoInternetError(error.response)
          }
          else -> {
            if (presenter.inDialog) {
              presenter.page.showError("Unknown error occurred")
            } else {
              presenter.viewModel.showError("Unknown error occurred")
            }
          }
        }
      }
      else -> {
        val event = input as KillswitchEvent
        val presenter = target as StartupPresenter
        if (event == KillswitchEvent.Restart) {
          presenter.page.navigateToPaths(listOf(SplashPathImpl(null, null)))
        }
      }
    }
  }
}
