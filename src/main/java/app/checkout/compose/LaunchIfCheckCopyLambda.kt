package app.checkout.compose

import Cw.g_2
import Hw.c_2

class LaunchIfCheckCopyLambda(
    val state: ExposureLimitPresenter,
    val scope: c_2,
) : () -> Boolean {
    /**
     * Same check as LaunchIfCheckLambda: true only when a request coroutine started.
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
