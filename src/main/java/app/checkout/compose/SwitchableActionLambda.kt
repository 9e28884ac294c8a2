/*
 * Does one of two things, chosen by kind. Kind 0 launches LaunchOtherCoroutine when the presenter
 * allows it and returns that Boolean. Any other kind calls subject as a String callback with scope
 * and returns Unit.
 */
package app.checkout.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchableActionLambda(
    val kind: Int,
    val subject: Any,
    val scope: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val coroutineScope = scope
                val presenter = subject
                // The casts run only at invoke time, so wrong types for the kind fail there with
                // ClassCastException.
                return if ((presenter as ExposureLimitPresenter).canLaunchOther()) {
                    (coroutineScope as CoroutineScope).launch(block = LaunchOtherCoroutine(presenter as ExposureLimitPresenter))
                    true
                } else {
                    false
                }
            }
            else -> {
                val callback = subject
                (callback as (String) -> Any?).invoke(scope as String)
                return Unit
            }
        }
    }
}
