/*
 * Runs as doOnSubscribe for the account-details fetch, marking the presenter as loading when the
 * request starts.
 */
package savings.injection

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

public class AccountDetailsLoadingConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.setLoading(true)
  }
}
