package savings.injection

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the loading state once the request is subscribed.
 */
class LoadingStartedConsumer<T : Any>(
  private val presenter: SavingsManagementPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    // Anything other than a Disposable throws ClassCastException before loading is set.
    t as Disposable
    presenter.setLoading(true)
  }
}
