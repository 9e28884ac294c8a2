/*
 * Rx consumer that switches the SMS-link page into loading when it receives a subscription
 * disposable, which it never reads.
 */
package app.identity.listeners

import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(private val page: VerifySmsLinkPresenter) : Consumer<Disposable> {
  override fun accept(p1: Disposable) {
    page.verifySmsLinkPage.setLoading(true)
  }
}
