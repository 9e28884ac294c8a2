/*
 * Ends loading for each ApiResult, then shows either a no-internet error or a server error on the
 * CardPage, depending on the result type.
 */
package app.card

import com.eldarix.pelvofen.implementation.card.ui.CardPage
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

internal class ResponseHandlerConsumer(private val presenter: CardTabPresenter) : Consumer<ApiResult<*, *>> {

    override fun accept(response: ApiResult<*, *>) {
        (presenter.loadingState as CardPage).setLoading(false)
        // Loading is cleared before any error view appears. A success shows nothing, and the
        // server-error cast assumes the body is an ErrorResponse.
        when(response) {
            is ApiResult.SuccessResponse -> {}
            is ApiResult.NetworkError -> (presenter.loadingState as CardPage).showNoInternetError(response)
            is ApiResult.ServerErrorResponse -> (presenter.loadingState as CardPage).showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
        }
    }
}
