/*
 * Builds a value on demand from a target chosen by index: 0 returns a TapAndPay client, 1 returns
 * envelope bindings, 2 returns a shared session Observable, and any other index handles
 * LimitsDialogDismissed and returns Unit. A target that does not match its cast throws
 * ClassCastException.
 */
package app.wallet

import events.UiEventHandler
import app.core.ForegroundState
import app.settings.R
import ui.settings.bindings.NameChangeEnvelopeBindings
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.settings.NameChangeEnvelopePage
import com.google.android.gms.tapandpay.TapAndPay
import network.decorator.EnsureSessionDecorator

class DeferredWalletFactory(private val target: Any, private val index: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (index) {
      0 -> return TapAndPay.getClient((target as TapAndPayWalletService).activity)
      1 -> {
        val page = target as NameChangeEnvelopePage
        // A missing view fails at once, with the resource name in the message.
        val view = page.findViewById<EnvelopeView>(R.id.envelopeView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + page.resources.getResourceName(R.id.envelopeView))
        return NameChangeEnvelopeBindings(page, view)
      }
      2 -> {
        // true is passed only in the foreground. replay(1).refCount() shares one upstream call
        // among subscribers, and it reconnects after all of them have left.
        return (target as EnsureSessionDecorator).service.ensureSession((target.appState.getState() == ForegroundState.FOREGROUND))
            .toObservable()
            .doOnNext(EnsureSessionDecorator.SessionRefreshConsumer(target))
            .doOnError(EnsureSessionDecorator.RefreshErrorConsumer(target))
            .replay(1)
            .refCount()
      }
      else -> {
        (target as UiEventHandler).handle(LimitsAction.LimitsDialogDismissed)
        return Unit
      }
    }
  }
}
