/*
 * Callback that reloads the Pf state on each invocation, and the boolean argument is never read.
 */
package app.identity.listeners

import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class SmsLinkRequestHandler(private val page: VerifySmsLinkPresenter) :
  (Boolean) -> Unit {
  override operator fun invoke(success: Boolean) {
    // Work runs on ioScheduler and results land on uiScheduler, and loading shows on subscribe and
    // hides after success, error or disposal.
    page.data.smsLinkCoordinator.loadPfState()
      .subscribeOn(page.ioScheduler)
      .observeOn(page.uiScheduler)
      .doOnSubscribe(SubscribeLoadingConsumer(page))
      .doFinally(LoadingHideAction(page))
      .subscribeBy(
        onSuccess = SmsLinkCompleteHandler(page),
        onError = page.verifySmsLinkPage.errorHandler::handle
      )
      .addTo(page.pageDisposables)
  }
}
