package app.checkout.compose

import Cw.g_2
import Hw.c_2

class LaunchIfCheckLambda(
    val state: ExposureLimitPresenter,
    val scope: c_2,
) : () -> Boolean {
    /**
     * Returns true only when canRequest allowed starting a request coroutine in scope.
     */
    override fun invoke(): Boolean {
        val presenter = state
        return if (presenter.canRequest()) {
            g_2.c(scope, null, null, LaunchRequestCoroutine(presenter, null), 3)
            true
        } else {
            false
        }
    }
}
