/*
 * With kind 0, logs a Throwable and its message on the CardTabPresenter; otherwise passes a
 * PfResult to the VerifyEmailFlow result handler.
 */
package app.card

import app.onboarding.state.PfResult
import com.eldarix.identity.shared.pages.compose.VerifyEmailFlow

public class ErrorForwarder(private val owner: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (owner as CardTabPresenter).logError((p1 as Throwable).message, p1)
            else -> (owner as VerifyEmailFlow).resultHandler.handle(p1 as PfResult)
        }
    }
}
