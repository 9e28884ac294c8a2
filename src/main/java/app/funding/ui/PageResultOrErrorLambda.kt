package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter
import app.onboarding.state.PfResult
import app.savings9.SavingsRenderingFailure

/**
 * Shared one-argument callback; [kind] 0 forwards a flow result to a [JaldelinPresenter],
 * anything else reports a linked accounts rendering failure for a [LinkedBankAccountsPresenter].
 */
class PageResultOrErrorLambda(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    /**
     * The argument must be a PfResult for kind 0 and a Throwable otherwise, or the cast throws.
     */
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val result = it as PfResult
                (target as JaldelinPresenter).pfResultListener.onPfResult(result)
            }
            else -> {
                // The throwable's details are not reported. Every failure is tracked as the same
                // linked accounts rendering failure.
                it as Throwable
                (target as LinkedBankAccountsPresenter).trackingGateway.trackError(
                    SavingsRenderingFailure.LINKED_ACCOUNTS_RENDERING_FAILURE
                )
            }
        }
    }
}
