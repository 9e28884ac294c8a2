package app.loans

import com.eldarix.loans.implementation.hometab.HomeViewState
import io.reactivex.rxjava3.functions.Function

/**
 * Fetches the promotional content. If an exception occurs, then we return the
 * module as invisible.
 */
class FetchWithFallbackFunction(private val presenter: HomeTabPresenter) : Function<HomeViewState, Any?> {
    override fun apply(t: HomeViewState): Any =
        presenter.run {
            // The fetch runs on the io scheduler. A failure becomes ModuleVisibility.Invisible
            // instead of an error signal.
            promotionalContentProvider.createEventStream(presenter)
                .subscribeOn(schedulers.io)
                .onErrorReturn(FallbackOnErrorFunction)
        }
}
