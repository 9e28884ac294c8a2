/*
 * For the Ixsafen coordinator, a navigation effect whose path is a PendingIxsafenPath is
 * intercepted: its response is stored in coordinatorData and polling starts. Every other result,
 * navigation or not, goes to the coordinator's pfResultHandler.
 */
package app.callbacks4

import app.onboarding.state.PfResult
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import com.eldarix.ixsafen.implementation.PendingIxsafenPath

// kind 0 toggles the onboarding loading state; any other kind handles an Ixsafen flow result.
class ToggleOrIxsafenResultHandler(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 must be a non-null Boolean: true shows loading and false hides it.
            0 -> { (owner as OnboardingIntroPresenter).viewModel.setViewLoading(p1 as Boolean) }
            else -> {
                val coordinator = owner as IxsafenCoordinator
                when (val result = p1 as PfResult) {
                    is PfResult.PfEffect.NavigateEffect -> when (val path = result.path) {
                        is PendingIxsafenPath -> {
                            // The pending response is stored first, and polling is started right
                            // after.
                            coordinator.coordinatorData.pendingResponse = path.response
                            coordinator.pollPendingStatus()
                        }
                        else -> coordinator.pfResultHandler.handlePfResult(result)
                    }
                    else -> coordinator.pfResultHandler.handlePfResult(result)
                }
            }
        }
        return Unit
    }
}
