/*
 * Maps n to a deferred action: 0 reads the current backstack key as a ConfirmEditPasscodePath, 1
 * runs a callback, 2 binds payment instrument views of a LinkedAccountsPage, and any other value
 * sends ConfirmRefunds to a UI event handler.
 */
package actions

import android.content.Context
import app.di.providers6.RefundsPresenter
import cardform.binding.PaymentInstrumentViews
import com.eldarix.passcode.ConfirmEditPasscodePath
import com.eldarix.settings.LinkedAccountsPage
import navigation3.BackstackKeys
import events.UiEventHandler

/** Runs the deferred action selected by [n] on [payload]. */
class PasscodeDeferredInvoker(
    val payload: Any,
    val n: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val target = payload
        return when (n) {
            0 -> {
                BackstackKeys.getKey2(target as Context) as ConfirmEditPasscodePath
            }
            // The cast is to a non-null type, so a null payload fails here instead of being
            // skipped.
            1 -> {
                (target as Function0<Unit>).invoke()
            }
            2 ->
            {
                PaymentInstrumentViews.bind(target as LinkedAccountsPage)
            }
            else -> {
                (target as UiEventHandler<Any>).handleEvent(RefundsPresenter.RefundsEvent.ConfirmRefunds)
                Unit
            }
        }
    }
}
