package app.fenvirix

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.PhonePinResendFlow
import com.eldarix.card.implementation.search.CardTabFenviRixPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Forwards a partner flow result to the merchant search presenter, or shows the
 * phone verification page as loading; [kind] tells which owner type [target] is.
 */
class ResultConsumer(
  @JvmField val target: Any,
  @JvmField val kind: Int,
) : Consumer<Any> {
  override fun accept(value: Any) {
    // Kind 0 requires value to be a PfResult and target the presenter. Any other kind ignores
    // value, treats target as a PhonePinResendFlow, and turns loading on.
    when (kind) {
      0 -> {
        val pfResult = value as PfResult
        (target as CardTabFenviRixPresenter).pfResultHandler.handleResult(pfResult)
      }
      else -> (target as PhonePinResendFlow).verifyPhoneNumberPage.setLoading(true)
    }
  }
}
