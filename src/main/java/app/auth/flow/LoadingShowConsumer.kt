package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Runs on subscription; kind selects between showing the page loader and running a callback.
class LoadingShowConsumer(
  val receiver: Any,
  val kind: Int
): Consumer<Disposable> {
  override fun accept(it: Disposable) {
    // Kind 0 expects an AuthPfPhoneNumberFlow receiver. Any other kind runs the receiver as a
    // no-argument function and ignores the Disposable.
    when (kind) {
      0-> (receiver as AuthPfPhoneNumberFlow).page.setLoading(true)
      else-> (receiver as Function0<*>).invoke()
    }
  }
}
