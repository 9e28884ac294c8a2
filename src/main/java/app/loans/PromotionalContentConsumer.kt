/*
 * Writes a promotional-content visibility into the presenter's current state. Both content states
 * are copied with the new value and re-emitted. The error state is re-emitted unchanged. A state
 * that is not a LoadedState is left alone, so nothing is emitted while the page is still loading.
 */
package app.loans

import app.lanes.ModuleVisibility
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState
import io.reactivex.rxjava3.functions.Consumer

class PromotionalContentConsumer(private val presenter: HomeTabPresenter) : Consumer<ModuleVisibility> {
    override fun accept(promotionalContent: ModuleVisibility) {
        presenter.run {
            val current = stateSubject.value
            // Without this check, a result that arrives before the page loads would have no loaded
            // state to update.
            if (current is LoadedState) {
                stateSubject.onNext(
                    when (current) {
                        is LoadedState.LoadedContentState.LoadedWithTabsState ->
                            current.copy(promotionalContent = promotionalContent)
                        is LoadedState.LoadedContentState.LoadedPlainState ->
                            current.copy(promotionalContent = promotionalContent)
                        is LoadedState.LoadedWithErrorState -> current
                    }
                )
            }
        }
    }
}
