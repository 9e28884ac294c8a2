/*
 * Runs as doOnSubscribe for the direct-deposit request, marking the presenter as loading when it
 * starts.
 */
package savings.injection

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

public class DirectDepositLoadingConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.setLoading(true)
  }
}
