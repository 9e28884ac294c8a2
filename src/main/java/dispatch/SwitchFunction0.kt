/*
 * Runs one of two zero-argument actions chosen by arity. Arity 0 returns the target Context's key
 * cast to RefundsPath, and any other value hides the target BrowserPage's action menu.
 */
package dispatch

import android.content.Context
import com.eldarix.browser.implementation.BrowserPage
import com.eldarix.pelvofen.implementation.refunds.path.refund.RefundsPath
import navigation3.getKey as getKey2

class SwitchFunction0(
    val target: Any?,
    val arity: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (arity) {
      // A target or key of the wrong type throws ClassCastException here.
      0 -> getKey2(target as Context) as RefundsPath
      else -> (target as BrowserPage).hideActionMenu()
    }
  }
}
