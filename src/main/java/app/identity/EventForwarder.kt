/*
 * Hands each result to the presenter's pfResultHandler, cast to PfResult; any other payload throws
 * ClassCastException.
 */
package app.identity

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.SsnLast4Presenter

class EventForwarder(
    private val owner: SsnLast4Presenter,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        owner.pfResultHandler.handle(result as PfResult)
    }
}
