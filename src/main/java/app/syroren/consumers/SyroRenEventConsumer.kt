/*
 * Routes each presenter event to navigation, an error dialog, transaction handling or a reload of
 * split eligibility. Network errors and server errors go to different ErrorDialogHelper calls. For
 * eligible-purchase load errors, a result that is neither kind throws IllegalStateException via
 * error(). The eligible-purchases link starts a subscription whose subscribe-time consumer and
 * result consumer both update the presenter through applyLoadResult.
 */
package app.syroren.consumers

import app.ui.ErrorHost.ErrorDialogHelper
import app.ui.FlowHost.FlowHostUtil
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.api.network.mapToDefaultServerErrorResponse
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPage
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * Each branch casts presenter.view to SyroRenDetailsPage, so any other view type throws
 * ClassCastException.
 */
internal class SyroRenEventConsumer(private val presenter: SyroRenDetailsPresenter): Consumer<Any> {
    override fun accept(t: Any) {
        // The cast throws ClassCastException if the stream emits anything other than
        // SyroRenEvent.
        val event = t as SyroRenEvent
        // Pending and recent transaction clicks are handled the same way, and both do nothing when
        // transactionDetail is null.
        when (event) {
            is SyroRenEvent.NavigateBack -> FlowHostUtil.restartFlow(presenter.page as SyroRenDetailsPage)
            is SyroRenEvent.ShowDataLoadNetworkError -> ErrorDialogHelper.showNoInternetError(
                presenter.page as SyroRenDetailsPage,
                event.errorResponse
            )

            is SyroRenEvent.ShowDataLoadServerError -> {
                // Combines the event's error body with its status code into the response that the
                // dialog shows.
                val errorResponse =
                    event.errorResponse.mapToDefaultServerErrorResponse(event.statusCode)
                ErrorDialogHelper.showError(presenter.page as SyroRenDetailsPage, errorResponse)
            }

            is SyroRenEvent.InfoBulletLinkClicked -> {
                // Only this exact link string starts a load; any other link is ignored here.
                if (event.link == "app/eligible_purchases") {
                    // On subscription, SyroRenLoadingConsumer applies refreshing with no content,
                    // and then SplitEligibilityConsumer applies the loaded content. The work runs
                    // on ioScheduler and results arrive on uiScheduler. The Disposable is added to
                    // presenter.disposables.
                    presenter.disposables += presenter.splitEligibilityUseCase.whatCanISplit
                        .doOnSubscribe(SyroRenLoadingConsumer<Disposable>(presenter))
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .subscribe(
                            SplitEligibilityConsumer(presenter)
                        )
                }
            }

            is SyroRenEvent.EligiblePurchaseDialogDismissed -> presenter.applyLoadResult(refreshing = false, contentState = null)

            is SyroRenEvent.OpenPendingTransactionClicked ->
                event.transactionDetail?.let { (presenter.page as SyroRenDetailsPage).handleTransaction(it) }

            is SyroRenEvent.OpenRecentTransactionClicked ->
                event.transactionDetail?.let { (presenter.page as SyroRenDetailsPage).handleTransaction(it) }

            // A tap on a bullet's copy carries nothing to act on.
            SyroRenEvent.Noop -> Unit

            is SyroRenEvent.EligiblePurchaseDataLoadError -> when (val errorResponse =
                event.errorResponse) {
                is ApiResult.NetworkError -> ErrorDialogHelper.showNoInternetError(
                    presenter.page as SyroRenDetailsPage,
                    errorResponse
                )

                is ApiResult.ServerErrorResponse<*> -> ErrorDialogHelper.showError(
                    presenter.page as SyroRenDetailsPage,
                    errorResponse as ApiResult.ServerErrorResponse<ErrorResponse>
                )

                else -> error("Error response is not network or server error")
            }
        }
    }
}
