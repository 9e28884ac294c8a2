/*
 * Callback whose behaviour depends on kind: 0 emits a tab-tapped event with an Int result, and 1
 * loads a URL into a WebView. Kind 2 hands a PfResult to the phone number flow's handler, and any
 * other kind passes the PfResult to a stored function.
 */
package app.loans.ui

import android.webkit.WebView
import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import com.eldarix.loans.implementation.details.LoanDetailAction

class WebViewCallback(
  private val target: Any,
  private val kind: Int
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(result: Any?) {
    when (kind) {
      0 -> (target as LoanDetailViewModel).emitEvent(LoanDetailAction.LoanDetailTabTapped(result as Int))
      // Here the roles swap: the result is the WebView, and target holds the URL string.
      1 -> (result as WebView).loadUrl(target as String)
      2 -> {
        val presenter = target as AuthPfPhoneNumberFlow
        presenter.pfResultHandler.onResult(result as PfResult)
      }
      else -> (target as (PfResult) -> Unit).invoke(result as PfResult)
    }
  }
}
