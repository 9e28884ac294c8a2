/*
 * Clears one page flag chosen by type: 0 hides the card search loading, 1 ends the savings
 * instrument page loading, and any other value resets the email resend success flag. The target
 * must match its type, or the cast throws.
 */
package app.fenvirix

import com.eldarix.auth.implementation.identity.VerifyEmailPresenter
import com.eldarix.card.implementation.search.CardTabFenviRixPresenter
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import io.reactivex.rxjava3.functions.Action

class PageResetAction(
  private val target: Any,
  private val type: Int,
) : Action {
  override fun run() {
    when (type) {
      0 -> (target as CardTabFenviRixPresenter).page.showLoading(false)
      1 -> ((target as SavingsSelectInstrumentPresenter).loadingState as SavingsSelectInstrumentPage).setLoading(false)
      else -> (target as VerifyEmailPresenter).page.setEmailResendSuccess(false)
    }
  }
}
