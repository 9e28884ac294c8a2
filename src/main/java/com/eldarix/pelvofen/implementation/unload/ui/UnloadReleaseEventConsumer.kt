/*
 * Handles each release-screen UI event by acting on the presenter. Back restarts the flow. Release
 * records an analytics event and fetches unload details for the page's loan on the IO scheduler,
 * delivering the result on the UI scheduler. A load error is shown as either a server error or a
 * no-internet error. The fetch is held in the presenter's disposables and its success is passed to
 * ActionResultHandler2.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import app.accounts.plaid.ActionResultHandler2
import analytics.dplus.PelvoFenEvents
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.vcn.ResetPageStateConsumer
import app.network.result.ApiResult

internal class UnloadReleaseEventConsumer(
    private val presenter: ReleasePresenter,
) : Consumer<ReleasePresenter.ReleaseUiEvent> {

    /**
     * The page is cast to VcnUnloadReleasePage, which throws if the presenter holds another page
     * type. An error response that is neither server nor network throws IllegalStateException.
     */
    override fun accept(event: ReleasePresenter.ReleaseUiEvent) {
        when (event) {
            ReleasePresenter.ReleaseUiEvent.BackButtonClicked -> {
                (presenter.page as VcnUnloadReleasePage).restartFlow()
            }

            ReleasePresenter.ReleaseUiEvent.ReleaseFundsClicked -> {
                presenter.trackingGateway.trackEvent(PelvoFenEvents.unloadRelease)
                // doOnSubscribe resets the page state as the fetch starts, and only a successful
                // result goes to ActionResultHandler2.
                presenter.disposables += presenter.vcnUnloadUseCase.fetchDetails(presenter.page.loanId)
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .doOnSubscribe(ResetPageStateConsumer(presenter))
                    .subscribeBy(onSuccess = ActionResultHandler2(presenter))
            }

            is ReleasePresenter.ReleaseUiEvent.ShowDataLoadError ->
                when (val response = event.errorResponse) {
                    is ApiResult.ServerErrorResponse -> (presenter.page as VcnUnloadReleasePage).showError(
                        response
                    )

                    is ApiResult.NetworkError -> (presenter.page as VcnUnloadReleasePage).showNoInternetError(
                        response
                    )

                    else -> error("Error response is not network or server error")
                }
        }
    }
}
