/*
 * Forwards each PfResult unchanged to the presenter's pfResultHandler, which is read again on
 * every call.
 */
package app.jalrara

import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter
import app.onboarding.state.PfResult

class JaldelinResultHandler(private val composer: CoreJaldelinSuccessPresenter) :
    (PfResult) -> Unit {
    override operator fun invoke(result: PfResult) { composer.pfResultHandler.handle(result) }
}
