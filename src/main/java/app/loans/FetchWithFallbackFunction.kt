package app.loans

import app.lanes.ModuleVisibility
import com.eldarix.loans.implementation.hometab.HomeViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Fetches the promotional content. If an exception occurs, then we return the
 * module as invisible.
 */
class FetchWithFallbackFunction(private val presenter: HomeTabPresenter) : Function<HomeViewState, ObservableSource<ModuleVisibility>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: HomeViewState): ObservableSource<ModuleVisibility> =
        presenter.run {
            // The fetch runs on the io scheduler. A failure becomes ModuleVisibility.Invisible
            // instead of an error signal.
            promotionalContentProvider.createEventStream(presenter)
                .subscribeOn(schedulers.io)
                .onErrorReturn(FallbackOnErrorFunction)
        }
}
