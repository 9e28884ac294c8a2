/*
 * Passes a value to one of two targets chosen by kind. Kind 0 treats the value as a LimitsState
 * for an AccountLimitsViewModel. Any other kind treats it as a possibly null relinking failure
 * reason for a CardManagementPresenter, whose loading is cleared before it navigates. The casts
 * assume that target, kind and value match, and a mismatch throws ClassCastException when invoke
 * runs.
 */
package app.limits

import app.limits2.LimitsState
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse

internal class LimitsStateListener(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as LimitsState
                val vm = target as AccountLimitsViewModel
                // Loading matches no branch, so the view model is left untouched.
                if (state is LimitsState.Loaded) {
                    vm.state.value = state
                } else if (state is LimitsState.Error) {
                    vm.page.onSuccess(state.error)
                } else if (state is LimitsState.ServerError) {
                    vm.page.showError(state.error)
                }
            }
            else -> {
                val reason = value as CompleteAccountRelinkingResponse.FailureReason?
                val presenter = target as CardManagementPresenter
                presenter.loadingState.setLoading2(false)
                presenter.navigateWithPath(true, false, reason)
            }
        }
    }
}
