/*
 * On subscribe, turns on the passcode page's loading state; the Disposable it receives is not
 * used.
 */
package app.auth.flow

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

public class ShowLoadingConsumer2(private val host: PasscodeVerificationPresenter) : Consumer<Disposable> {

  override fun accept(d: Disposable) {
    host.page.setLoading(true)
  }
}
