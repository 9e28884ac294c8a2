/*
 * Receives a Disposable, as an RxJava subscribe hook does, and only shows the page's retry
 * control.
 */
package app.inappbrowser

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStateConsumer(private val viewModel: InAppBrowserPresenter) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    viewModel.page.setRetryVisible(true)
  }
}
