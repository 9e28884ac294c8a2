/*
 * Turns loading off, with the target chosen by tag: 0 for the EditEmailState page, any other tag
 * for the EnvelopeView callbacks when they are set.
 */
package settings.ui

import com.eldarix.envelope_sdk.views.EnvelopeView
import io.reactivex.rxjava3.functions.Action

internal class LoadingActionRouter(private val tag: Int, private val host: Any) : Action {
  override fun run() {
    when (tag) {
      0 -> (host as EditEmailState).page.setLoading(false)
      else -> (host as EnvelopeView).webView.callbacks?.loadingEnvelopeView(false)
    }
  }
}
