/*
 * Handles the response to a submit step for the presenter, and clears the loading state first on
 * every path. A network error goes to the page, and a server error body's message goes to
 * showError. Any other success is sent to the coordinator. The Single that comes back runs on the
 * IO scheduler, is observed on the UI scheduler, and delivers its result to the presenter's result
 * handler.
 */
package app.identity.ui

import app.network.result.ApiResult
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class IdentitySubmitHandler(
    private val presenter: ExperianUnfreezePresenter,
    private val nextStep: ExperianNavigation
) : (Any) -> Unit {

    override fun invoke(response: Any) {
        val p = presenter
        p.viewModel.clearLoadingState()
        if (response is ApiResult.NetworkError) {
            p.page.onSuccess(response)
            return
        }

        if (response is ApiResult.ServerErrorResponse<*>) {
            val errBody = response.body as PfErrorResponse?
            if (errBody != null) {
                p.showError(errBody.error.message.value)
            }
            return
        }

        if (response !is ApiResult.SuccessResponse<*>) {
            throw kotlin.NoWhenBranchMatchedException()
        }

        val body = response.body
        // An unfreeze body at this step is shown as the page's error text and never reaches the
        // coordinator.
        if (body is IdentityPfResponse.IdentityPfUnfreezeCrResponse) {
            p.showError(p.page.getErrorText())
            return
        }

        val coordinator = p.coordinator
        @Suppress("UNCHECKED_CAST")
        val src = coordinator.handleResponse(response as ApiResult<IdentityPfResponse, PfErrorResponse>, PfFlowState.GoingForward)
        // When the subscription starts, the loading state is set to nextStep. Errors are rethrown
        // through ErrorOrMarkerHandler kind 0.
        val disposable = src
            .subscribeOn(p.ioScheduler)
            .observeOn(p.uiScheduler)
            .doOnSubscribe(SubscribeStartConsumer(p, nextStep))
            .doFinally(IdentityCompletionAction(p))
            .subscribeBy(
                onError = ErrorOrMarkerHandler(0),
                onSuccess = { result -> p.pfResultHandler.handle(result) }
            )
        // Adding the subscription to the presenter's disposables ties it to their disposal.
        p.disposables += disposable
    }
}
