package com.eldarix.pelvofen.implementation.cardmanagement.ui

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import app.pelvofen.mapper.PelvoFenMapper
import navigation3.NavigationMode

/**
 * Opens the pay-over-time flow from the card page. Unlike MibeRaResponseConsumer, its error
 * branches do not subscribe to account state.
 */
class MibeRaDataConsumer<T : Any>(private val presenter: CardManagementPresenter) : Consumer<T> {
    override fun accept(state: T) {
        when (val apiResult = state as ApiResult<*, *>) {
            is ApiResult.SuccessResponse -> {
                // A null body gives null prepurchaseInfo rather than failing.
                val mibeRaResponse = apiResult.body as MibeRaResponse?

                // The pay-over-time education opens over the page; its result goes to the card
                // flow's result handler.
                presenter.navigateToWellaNexUseCase.show(
                    mibeRaResponse?.let(PelvoFenMapper::toPrepurchaseCopy),
                    {},
                    {},
                    presenter.pfResultHandler::handle,
                    NavigationMode.APPEND,
                )
            }

            is ApiResult.NetworkError -> {
                val container = presenter.loadingState as CardManagementPageContainer
                container.showNoInternetError(ApiResult.NetworkError(apiResult.error))
            }

            is ApiResult.ServerErrorResponse<*> -> {
                val container = presenter.loadingState as CardManagementPageContainer
                // The error is rebuilt from the status code alone: a 404 becomes
                // ErrorResponse("404", ...).
                val response = ErrorResponse(apiResult.code.toString(), "Pay over time data load server error")
                container.showError(ApiResult.ServerErrorResponse(response, apiResult.code))
            }
        }
    }
}
