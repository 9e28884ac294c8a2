package app.identity

import com.eldarix.identity.shared.pages.compose.SSN4Presenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Shows the SSN4 page's loading state when its request is subscribed. */
class SSN4SubscribeAction(private val presenter: SSN4Presenter) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    presenter.viewModel.setLoading(true)
  }
}
