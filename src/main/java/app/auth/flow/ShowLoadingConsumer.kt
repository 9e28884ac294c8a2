/*
 * Rx subscription hook that turns the flow page's loading indicator on as soon as a subscription
 * starts.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingConsumer<T>(val page: AuthPfPhoneNumberFlow) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    page.page.setLoading(true)
  }
}
