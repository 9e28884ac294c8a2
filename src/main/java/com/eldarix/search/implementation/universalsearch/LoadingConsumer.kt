/*
 * Marks the presenter's state as loading when a search subscription starts, and records a
 * completion, passed true, under the search success-rate name at that same moment.
 */
package com.eldarix.search.implementation.universalsearch

import app.analytics.search.SearchSuccessRateName
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer(
    private val presenter: UniversalSearchPresenter
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        presenter.updateState(presenter.stateModel.copy(isLoading = true))
        presenter.performanceTracker.recordCompletion(
            SearchSuccessRateName.INSTANCE, true)
    }
}
