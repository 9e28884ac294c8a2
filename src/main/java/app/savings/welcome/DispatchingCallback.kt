/*
 * Routes one callback to one of two behaviours, chosen by an integer kind fixed at construction,
 * and casts the stored target to the type that kind expects. Kind 0 passes a Throwable to an
 * IntroToMoneyViewModel's page container. Any other kind handles a loans ApiResult for an
 * UnloadVcnPresenter. A success is fanned out into one fetch per loan, and any other result goes
 * straight to the state holder.
 */
package app.savings.welcome

import app.network.result.ApiResult
import app.loans.ui3.LoanSummaryFetcher
import app.loans.ui3.LoansListWrapper
import app.loans.ui3.LoansResponseConsumer
import app.loans.ui3.ErrorSinkConsumer
import app.loans.ui3.UnloadVcnPresenter
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * A target that does not match its kind fails with ClassCastException only when invoked, not at
 * construction.
 */
internal class DispatchingCallback(private val target: Any, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val error = input as Throwable
                (target as IntroToMoneyViewModel).pageContainer.handleError(error)
            }
            else -> {
                val result = input as ApiResult<*, *>
                val presenter = target as UnloadVcnPresenter
                if (result is ApiResult.SuccessResponse) {
                    // The body is asserted non-null, so a success with a null body throws
                    // NullPointerException.
                    val loansResponse = result.body!! as GetLoansResponse
                    // concatMap runs one fetch per loan in their original order before toList
                    // gathers them, so the wrapped list keeps the response's loan order.
                    val disposable: Disposable =
                        Observable.fromIterable(loansResponse.loans)
                            .concatMap(LoanSummaryFetcher(presenter)).toList()
                            .flatMap(LoansListWrapper(loansResponse))
                            .observeOn(presenter.schedulers.main)
                            .subscribe(LoansResponseConsumer(presenter), ErrorSinkConsumer)
                    presenter.disposables += disposable
                } else {
                    // The cast only restores the generic parameters that ApiResult<*, *> hides, so
                    // failures reach the state holder unchanged.
                    @Suppress("UNCHECKED_CAST")
                    presenter.stateHolder.onLoansResponse(result as ApiResult<GetLoansResponse, ErrorResponse>)
                }
            }
        }
    }
}
