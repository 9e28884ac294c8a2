package app.merchantdetails.ui

import app.network.result.ApiResult
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaV2
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the result of getting a refreshed set of mibeRa data for MibeRaV2
 */
class MibeRaConsumer<T>(private val presenter: BrowserMdpPresenter) : Consumer<T> {
    override fun accept(response: T) {
        when (response) {
            // Data is nullable.
            is ApiResult.SuccessResponse<*> -> (response.body as MibeRaV2?)?.run {
                val state = presenter.state
                // Only mibeRa inside detailCardV3Data changes; the rest of the state is
                // copied.
                presenter.updateState(
                    state.copy(detailCardV3Data = state.detailCardV3Data.copy(mibeRa = this))
                )
            }

            is ApiResult.NetworkError,
            is ApiResult.ServerErrorResponse -> { /* noop */
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
