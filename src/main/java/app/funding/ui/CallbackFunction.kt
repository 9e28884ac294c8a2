/*
 * Runs one of three single-argument callbacks chosen by kind. Each branch casts target and the
 * incoming value to the types it expects, so a mismatched pair throws ClassCastException.
 */
package app.funding.ui

import android.webkit.WebView
import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePresenter

/**
 * Bundles several callbacks; [kind] selects which one [invoke] runs on [target].
 */
class CallbackFunction(
  val target: Any,
  val kind: Int,
) : Function1<Any, Unit> {
  override fun invoke(value: Any) {
    // Only 0 and 1 are matched exactly. Every other kind, negatives included, takes the WebView
    // branch, where target must be a String.
    when (kind) {
      0 -> {
        val pfResult = value as PfResult
        (target as ConfirmIncomeComposePresenter).pfResultHandler.handle(pfResult)
      }
      1 -> {
        val selection = value as SchumerBoxStateData.Row.Selection
        // The lambda's parameter type is erased at runtime, so this cast cannot check it. A
        // mismatch appears only when the callback is invoked.
        @Suppress("UNCHECKED_CAST")
        val callback = target as (SchumerBoxStateData.Row.Selection) -> Any?
        callback.invoke(selection)
      }
      else -> {
        val webView = value as WebView
        webView.loadUrl(target as String)
      }
    }
  }
}
