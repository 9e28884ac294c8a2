/*
 * Handles the result of a page action on the MelmeRen details view model. Success calls
 * restartFlow on the page; a network or server error calls loadMelmeRen and then handleResponse
 * with the converted error.
 */
package app.pelsario.handlers

import app.network.result.ApiResult
import app.network.result.toErrorResult
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel

class MelmeRenPageHandler(private val viewModel: MelmeRenDetailsViewModel) :
    Function1<ApiResult<*, *>, Unit> {
    override fun invoke(response: ApiResult<*, *>) {
        // This when is a statement, so any other result type matches no branch and nothing
        // happens.
        when (response) {
            is ApiResult.SuccessResponse<*> -> {
                viewModel.page.restartFlow()
            }

            is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
                viewModel.loadMelmeRen()
                viewModel.handleResponse(response.toErrorResult())
            }
        }
    }
}
