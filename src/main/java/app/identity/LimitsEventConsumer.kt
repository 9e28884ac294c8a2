/*
 * Both branches cast owner to the presenter type that kind implies, so a mismatched owner throws
 * ClassCastException. The limits branch switches on the event variant. It handles back navigation,
 * loads eligible purchases for one specific link, and clears the eligible-purchases dialog state
 * on dismissal. It also shows a network or server error on the page. The kind 0 branch never reads
 * t, so any emitted value works as a trigger.
 */
package app.identity

import app.guarantee.pf.DispatchConsumer
import app.limits.state.SplitEligibilityConsumer
import app.network.result.ApiResult
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsEvent
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

// Kind 0 marks the update email page as loading; any other kind handles limits page events.
class LimitsEventConsumer(
    private val owner: Any?,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // Replaces the state with a copy in which only isLoading changes, keeping every other
            // field.
            0 -> {
                val pageState = (owner as UpdateEmailPresenter).viewModel.pageState
                pageState.value = pageState.value.copy(isLoading = true)
            }
            else -> {
                val event = t as LimitsDetailsEvent
                val presenter = owner as LimitsDetailsPresenter
                when (event) {
                    LimitsDetailsEvent.NavigateBackClicked -> {
                        presenter.page.flowNavigation.canGoBack(presenter.page.context)
                    }
                    is LimitsDetailsEvent.InfoBulletLinkClicked -> {
                        // Only this exact link string starts a request; any other link in a bullet
                        // does nothing here.
                        if (event.link == "app/eligible_purchases") {
                            // DispatchConsumer kind 1 runs on subscription, the request runs on
                            // the io scheduler and results arrive on the ui scheduler. The
                            // subscription joins the presenter's disposables, so disposing them
                            // also cancels this request.
                            presenter.splitEligibilityUseCase.whatCanISplit
                                .doOnSubscribe(DispatchConsumer(presenter, 1))
                                .subscribeOn(presenter.ioScheduler)
                                .observeOn(presenter.uiScheduler)
                                .subscribe(SplitEligibilityConsumer(presenter))
                                .addTo(presenter.disposables)
                        }
                    }
                    LimitsDetailsEvent.EligiblePurchaseDialogDismissed -> {
                        presenter.viewModel.updateEligiblePurchases(false, null)
                    }
                    is LimitsDetailsEvent.ShowDataLoadError -> {
                        // Only NetworkError and ServerErrorResponse reach the page; any other
                        // ApiResult falls to the else branch.
                        when (event.errorResponse) {
                            is ApiResult.NetworkError -> {
                                presenter.page.showNoInternetError(
                                    event.errorResponse as ApiResult.NetworkError,
                                )
                            }
                            is ApiResult.ServerErrorResponse<*> -> {
                                presenter.page.showError(
                                    event.errorResponse as ApiResult.ServerErrorResponse<*>,
                                )
                            }
                            else -> {
                                // error() throws IllegalStateException from accept, so the failure
                                // propagates into the Rx chain that delivered the event.
                                error("Error response is not network or server error")
                            }
                        }
                    }
                }
            }
        }
    }
}
