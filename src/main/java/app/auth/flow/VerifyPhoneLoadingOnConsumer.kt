/*
 * Rx Consumer that turns on loading on the flow's phone verification page each time it receives a
 * Disposable on subscription. The Disposable is ignored.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.PhonePinResendFlow
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class VerifyPhoneLoadingOnConsumer(private val presenter: PhonePinResendFlow) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    presenter.verifyPhoneNumberPage.setLoading(true)
  }
}
