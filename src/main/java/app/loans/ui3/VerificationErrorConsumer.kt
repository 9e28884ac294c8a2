/*
 * Logs a verification download failure, then passes the throwable to the page's error handling.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Consumer

class VerificationErrorConsumer(private val presenter: VerificationPresenter) : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    VerificationPresenter.logDownloadFailure(presenter)
    presenter.page.onError(t)
  }
}
