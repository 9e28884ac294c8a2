package app.identity

import com.eldarix.identity.shared.pages.compose.SSN4Presenter
import io.reactivex.rxjava3.functions.Action

/** Clears the SSN4 page's loading state once its request ends, however it ends. */
class SSN4FinallyAction(private val presenter: SSN4Presenter) : Action {
  override fun run() {
    presenter.viewModel.setLoading(false)
  }
}
