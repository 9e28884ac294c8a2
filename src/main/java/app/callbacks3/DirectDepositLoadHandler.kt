/*
 * Dispatches three callbacks by handlerId. Id 0 turns the how-to-enroll ApiResult into either a
 * Loaded state or a reported error; the Loaded state is built from the response body and the
 * stored user's current value. Id 1 wraps the incoming function in a CallbackSource subscription
 * bound to the target. Any other id passes a Throwable to CreateUserPage.handleError and returns
 * that call's result rather than Unit.
 */
package app.callbacks3

import app.enroll.state.HowToEnrollState
import app.network.result.ApiResult
import callbacks.CallbackSource
import com.eldarix.auth.implementation.login.CreateUserPage
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import com.eldarix.savings.v2.network.direct_deposit.GetHowToEnrollMobileResponse

/** Shared callback; [handlerId] selects which behaviour [invoke] runs. */
class DirectDepositLoadHandler(
    @JvmField val target: Any?,
    @JvmField val handlerId: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (handlerId) {
            0 -> {
                val response = p1 as ApiResult<*, *>
                val presenter = target as DirectDepositHowToEnrollPresenter
                // A non-success result and a success with a null body report the same error, and
                // in both cases the state value is left unchanged.
                if (response is ApiResult.SuccessResponse<*>) {
                    val body = response.body as GetHowToEnrollMobileResponse?
                    if (body != null) {
                        presenter.state.value = HowToEnrollState.Loaded(body, presenter.storedUser.currentValue())
                    } else {
                        presenter.page.reportError(RuntimeException("Unable to load account details"))
                    }
                } else {
                    presenter.page.reportError(RuntimeException("Unable to load account details"))
                }
                return Unit
            }
            1 -> {
                val function = p1 as (Any?) -> Any?
                return CallbackSource.Subscription(target as CallbackSource, function)
            }
            else -> return CreateUserPage.handleError(target as CreateUserPage, p1 as Throwable?)
        }
    }
}
