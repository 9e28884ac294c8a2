/*
 * Handles the pay-over-time response. Each outcome first subscribes to the Affirm account state.
 * On success, showMibeRa is set from whether the body holds an active purchase. Network and server
 * errors are then shown by the page container.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

class MibeRaResponseConsumer<T : Any>(private val presenter: CardManagementPresenter) : Consumer<T> {
    override fun accept(state: T) {
        when (val apiResult = state as ApiResult<*, *>) {
            is ApiResult.SuccessResponse -> {
                presenter.subscribeToAffirmAccountState()

                with(presenter.viewModel) {
                    // A null body or a missing mibeRa counts as no active purchase, so
                    // hasActivePurchase becomes false.
                    val mibeRaResponse = apiResult.body as MibeRaResponse?

                    this.state = this.state.copy(
                        showMibeRa = mibeRaResponse?.mibeRa?.activePurchase != null
                    )
                }
            }

            is ApiResult.NetworkError -> {
                presenter.subscribeToAffirmAccountState()
                val container = presenter.loadingState as CardManagementPageContainer
                // The error is rewrapped in a new NetworkError instead of passing apiResult on as
                // it is.
                container.showNoInternetError(ApiResult.NetworkError(apiResult.error))
            }

            is ApiResult.ServerErrorResponse<*> -> {
                presenter.subscribeToAffirmAccountState()
                val container = presenter.loadingState as CardManagementPageContainer
                // The original error body is dropped and a new ErrorResponse is built from the
                // code as a string plus a fixed message. For example, code 503 gives
                // ErrorResponse("503", "Pay over time load server error").
                val response = ErrorResponse(apiResult.code.toString(), "Pay over time load server error")
                container.showError(ApiResult.ServerErrorResponse(response, apiResult.code))
            }
        }
    }
}
