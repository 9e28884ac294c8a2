/*
 * Forwards each PfResult it is given to the presenter's pfResultHandler and returns Unit; any
 * other input throws ClassCastException.
 */
package app.renlevel

import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter

class CopyUpdateHandler(val presenter: ReviewAndPaymentPresenter) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val result = input as PfResult
        presenter.pfResultHandler.handle(result)
        return Unit
    }
}
