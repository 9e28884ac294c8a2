/*
 * Maps n to one deferred action on payload: 0 binds the passcode views of a
 * ConfirmEditPasscodePage, 1 runs an optional callback, 2 sends NavigateBackClicked to a limits
 * state holder, and any other value sends RefreshClicked to a UI event handler.
 */
package actions

import app.limits.state.LimitsStateHolder
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsEvent
import com.eldarix.passcode.ConfirmEditPasscodePage
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter
import passcode.PasscodeBinding
import events.UiEventHandler

/** Runs the deferred action selected by [n] on [payload]. */
class ConfirmEditPasscodeInvoker(
    val payload: Any,
    val n: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val target = payload
        return when (n) {
            0 -> {
                PasscodeBinding.bind(target as ConfirmEditPasscodePage)
            }
            // A null payload is skipped without error, and Unit is returned either way.
            1 -> {
                (target as Function0<Unit>?)?.invoke()
                Unit
            }
            2 -> {
                (target as LimitsStateHolder).eventSubject.onNext(LimitsDetailsEvent.NavigateBackClicked)
            }
            else -> {
                (target as UiEventHandler<Any>).handleEvent(StatementsPresenter.StatementsEvent.RefreshClicked)
                Unit
            }
        }
    }
}
