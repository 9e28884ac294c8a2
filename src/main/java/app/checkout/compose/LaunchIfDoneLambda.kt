package app.checkout.compose

import Cw.g_2
import Hw.c_2

class LaunchIfDoneLambda(
    val state: ExposureLimitPresenter,
    val scope: c_2,
) : () -> Boolean {
    /**
     * Returns true only when canLaunchOther allowed starting LaunchOtherCoroutine in scope.
     */
    override fun invoke(): Boolean {
        val presenter = state
        return if (presenter.canLaunchOther()) {
            g_2.c(scope, null, null, LaunchOtherCoroutine(presenter, null), 3)
            true
        } else {
            false
        }
    }
}
