/*
 * Returns true and starts LaunchOtherCoroutine in the captured scope only when canLaunchOther()
 * allows it. Otherwise it returns false without launching anything.
 */
package app.checkout.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchIfDoneLambda(
    val state: ExposureLimitPresenter,
    val scope: CoroutineScope,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val presenter = state
        return if (presenter.canLaunchOther()) {
            scope.launch(block = LaunchOtherCoroutine(presenter))
            true
        } else {
            false
        }
    }
}
