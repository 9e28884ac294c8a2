/*
 * Acts as one function object whose job depends on kind: with 0 it adds the captured callback to
 * the given Modifier through onSeen, and with any other kind it reads a deposit splash ApiResult
 * and either stores content on the captured presenter or reports a load failure.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import app.network.result.ApiResult
import app.savings.state.DepositSplashState
import app.capture.onSeen
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter
import com.eldarix.savings.v2.network.consumer_savings.GetDepositSplashMobileResponse

class DepositPromptResponseHandler (
    private val captured: Any?,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 needs captured to be a non-null function; the !! below throws otherwise.
                val modifier = value as Modifier
                @Suppress("UNCHECKED_CAST")
                val onSeenAction = captured as Function0<Unit>?
                return modifier.onSeen(onSeenAction!!)
            }
            else -> {
                val response = value as ApiResult<*, *>
                val presenter = captured as DepositPromptPresenter
                // A success whose data is null counts as a failure too.
                if (response is ApiResult.Success<*>) {
                    val splash = response.data as GetDepositSplashMobileResponse?
                    if (splash != null) {
                        presenter.splashState = DepositSplashState.Content(splash, false)
                    } else {
                        presenter.page.handleLoadFailure()
                    }
                } else {
                    presenter.page.handleLoadFailure()
                }
                return Unit
            }
        }
    }
}
