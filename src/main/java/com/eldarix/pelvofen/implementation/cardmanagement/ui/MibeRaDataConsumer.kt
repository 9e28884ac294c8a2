package com.eldarix.pelvofen.implementation.cardmanagement.ui

import app.network.result.ApiResult
import app.search2.SearchStateThunk
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import mapper.toPrepurchaseCopy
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

                SearchStateThunk.Companion.showAppend(
                    navigateToWellaNexUseCase = presenter.navigateToWellaNexUseCase,
                    prepurchaseInfo = mibeRaResponse?.toPrepurchaseCopy(),
                    postRequisiteThunk = { isFinalState ->
                        presenter.search(SearchQueryEnum.BNPL_INITIATED)

                        if (isFinalState) {
                            // BNPL_INITIATED is searched on every callback. A final callback sends
                            // BNPL_INITIATED and then BNPL_FINAL, in that order.
                            presenter.search(SearchQueryEnum.BNPL_FINAL)
                        }
                    },
                    navigate = {
                        presenter.goToOutlet(
                            it,
                            NavigationMode.APPEND,
                            true
                        )
                    },
                    navigateToWellaNexFlow = presenter::navigateToWellaNexFlow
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
