/*
 * Returns true and starts LaunchRequestCoroutine in the captured scope only when canRequest()
 * allows it. Otherwise it returns false without launching anything.
 */
package app.checkout.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchIfCheckLambda(
    val state: ExposureLimitPresenter,
    val scope: CoroutineScope,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val presenter = state
        return if (presenter.canRequest()) {
            scope.launch(block = LaunchRequestCoroutine(presenter))
            true
        } else {
            false
        }
    }
}
