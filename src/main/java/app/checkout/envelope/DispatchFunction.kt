/*
 * One Function1 whose behaviour depends on kind. With 0 it forwards a web permission request to
 * the envelope page's presenter and returns its result. With 1 it passes a PfResult to the
 * takeover presenter's handler and returns Unit. Any other kind returns whether p1 is the list's
 * last index, so index 2 of a three-item list gives true. p1 must have the type its kind expects,
 * or the cast throws.
 */
package app.checkout.envelope

import android.webkit.PermissionRequest
import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePage
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter

class DispatchFunction(
  private val kind: Int,
  private val target: Any) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> (target as CheckoutEnvelopePage).presenter.onPermissionRequest(p1 as PermissionRequest)
    1 -> {
      (target as FullScreenTakeoverPresenter).pfResultHandler.onResult(p1 as PfResult)
      Unit
    }
    else -> (p1 as Int) == (target as List<*>).lastIndex
  }
}
