/*
 * A consumer that ignores the Disposable it receives; one shared instance is kept in noOp.
 */
package app.accounts.plaid

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class NoOpDisposableConsumer : Consumer<Disposable> {
  companion object {
    val noOp = NoOpDisposableConsumer()
  }

  override fun accept(t: Disposable) {
    // no op
  }
}
