/*
 * Rx consumer that puts the SMS-link page into loading on subscription, attached by
 * SmsLinkRequestHandler through doOnSubscribe.
 */
package app.identity.listeners

import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SubscribeLoadingConsumer(private val page: VerifySmsLinkPresenter) : Consumer<Disposable> {
  override fun accept(p1: Disposable) {
    page.verifySmsLinkPage.setLoading(true)
  }
}
