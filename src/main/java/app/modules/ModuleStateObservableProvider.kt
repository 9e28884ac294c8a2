/*
 * Builds an RxJava Observable of module visibility for a page by switching on the page's loanState
 * flow and bridging the result with asObservable.
 */
package app.modules

import app.lanes.EndOfLoanPage
import app.lanes.EventStreamFactory
import app.lanes.ModuleVisibility
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asObservable

class ModuleStateObservableProvider(
    private val moduleUIsProvider: ModuleProvider,
) : EventStreamFactory {

    override fun createEventStream(host: EndOfLoanPage): Observable<ModuleVisibility> {
        // Loading is emitted first; each new loanState value cancels the previous inner flow, so
        // true starts observing modules and false yields one Invisible.
        return host.loanState.flatMapLatest { canShowModules ->
            if (canShowModules) {
                ModuleStateMapFlow(moduleUIsProvider.observeModules(host))
            } else {
                flowOf(ModuleVisibility.Invisible)
            }
        }.onStart { emit(ModuleVisibility.Loading) }.asObservable()
    }
}
