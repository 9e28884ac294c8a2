/*
 * RxJava Consumer of a Disposable: on accept it switches the presenter page's loading indicator on
 * and ignores the disposable itself.
 */
package savings.transactions

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(private val controller: TransactionsPresenter) : Consumer<Disposable> {
  @Throws(Throwable::class)
  override fun accept(disposable: Disposable) {
    controller.page.setLoading(true)
  }
}
