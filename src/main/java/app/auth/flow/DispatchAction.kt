/*
 * Rx Action that turns off a loading indicator on one of two presenters, chosen by i. For 0, view
 * is a passcode verification presenter and its page stops loading. For any other value, view is a
 * deposit prompt presenter and its metadata loading flag is cleared.
 */
package app.auth.flow

import app.savings.state.DepositSplashState
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter
import io.reactivex.rxjava3.functions.Action

internal class DispatchAction(private val view: Any, private val i: Int): Action {
    override fun run() {
    when (i) {
        0 -> {
            val presenter: PasscodeVerificationPresenter = view as PasscodeVerificationPresenter
            presenter.run {
                page.setLoading(false)
            }
        }
        else -> {
            // This cast throws ClassCastException if view is not the presenter type that matches
            // i.
            val presenter: DepositPromptPresenter = view as DepositPromptPresenter
            presenter.run {
                pageState.value = when (val previousState = pageState.value) {
                    is DepositSplashState.Loaded -> previousState.copy(metadataLoading = false)
                    // The Loading state has no metadata flag to clear, so the state is written
                    // back unchanged.
                    DepositSplashState.Loading -> pageState.value
                }
            }
        }
    }
    }
}
