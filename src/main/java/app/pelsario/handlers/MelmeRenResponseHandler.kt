/*
 * Turns the response of a MelmeRen fetch into view-model state. A success body is cast to
 * GetMelmeRenMobileResponse, and its fields are copied into a MelmeRenDetailsState.Loaded. Network
 * and server errors go through toErrorResult to the view model's handleResponse.
 */
package app.pelsario.handlers

import app.network.result.ApiResult
import app.network.result.toErrorResult
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsState
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel
import com.eldarix.savings.v2.network.money.GetMelmeRenMobileResponse

class MelmeRenResponseHandler(private val viewModel: MelmeRenDetailsViewModel) :
    Function1<ApiResult<*, *>, Unit> {
    override operator fun invoke(response: ApiResult<*, *>) {
        // This is a statement, not an expression, so any other ApiResult subtype leaves the state
        // untouched.
        when (response) {
            is ApiResult.SuccessResponse<*> -> {
                // The cast is unchecked against the request. A success whose body has another type
                // throws ClassCastException here, before the state is touched.
                val transferResponse = response.body as GetMelmeRenMobileResponse
                // copy() replaces only melmeRenDetailsState and keeps every other field
                // of the current state.
                viewModel.state.value = viewModel.state.value.copy(
                    melmeRenDetailsState = MelmeRenDetailsState.Loaded(
                        title = transferResponse.title,
                        recurringTransferId = transferResponse.recurringTransferId,
                        melmeRenIntentId = transferResponse.melmeRenIntentId,
                        items = transferResponse.items,
                        cancelTransferCta = transferResponse.cancelTransferCta,
                        cancelTransferModal = transferResponse.cancelTransferModal,
                        false
                    )
                )
            }

            is ApiResult.NetworkError -> viewModel.handleResponse(response.toErrorResult())
            is ApiResult.ServerErrorResponse -> viewModel.handleResponse(response.toErrorResult())
        }
    }
}
