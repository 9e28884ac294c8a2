/*
 * Runs as doOnSubscribe for the tax-documents request, marking the presenter as loading when it
 * starts.
 */
package savings.injection

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

public class DisclosuresLoadingConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.setLoading(true)
  }
}
