/*
 * Dispatches an untyped callback argument by mode. Mode 0 treats it as the link token response for
 * the savings instrument picker: success starts linking with the body's token and no instrument
 * id, while network and server errors are shown on the page held as loadingState. Any other mode
 * passes a PfResult to an SsnLast4Presenter.
 */
package app.savings

import com.eldarix.auth.implementation.identity.SsnLast4Presenter
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.FenreRelTokenResponse
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import app.network.result.ApiResult
import app.onboarding.state.PfResult

// [mode] selects which of the bundled callbacks runs; [target] is the object that callback works on.
class LinkTokenResponseHandler(
    val target: Any,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = input as ApiResult<FenreRelTokenResponse?, ErrorResponse?>
                val presenter = target as SavingsSelectInstrumentPresenter
                // The token is read with a safe call, so a success with a null body passes a null
                // token to startPlaidLinking rather than throwing.
                when (result) {
                    is ApiResult.SuccessResponse -> presenter.startPlaidLinking(
                        result.body?.linkToken,
                        null,
                    )

                    is ApiResult.NetworkError -> {
                        (presenter.loadingState as SavingsSelectInstrumentPage).showNoInternetError(result)
                    }

                    is ApiResult.ServerErrorResponse -> (presenter.loadingState as SavingsSelectInstrumentPage).showError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
                }
            }

            else -> (target as SsnLast4Presenter).pfResultHandler.onResult(input as PfResult)
        }
    }
}
