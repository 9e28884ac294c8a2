package app.jalrara

import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter
import app.onboarding.state.PfResult

/**
 * Same forwarding as JaldelinResultHandler: each result goes to pfResultHandler unchanged.
 */
class JaldelinResultRelay(private val composer: CoreJaldelinSuccessPresenter) :
    (PfResult) -> Unit {
    override operator fun invoke(result: PfResult) { composer.pfResultHandler.handle(result) }
}
