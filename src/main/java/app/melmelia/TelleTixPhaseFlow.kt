/*
 * Wraps a flow of phases so that each phase emitted upstream first starts its LaunchStateAction
 * and is then passed on unchanged. Each call to collect builds a new collector that shares the
 * store and conversation reference.
 */
package app.melmelia

import app.melmelia.TelleTixStore.TelleTixPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TelleTixPhaseFlow(
    private val upstream: Flow<TelleTixPhase>,
    private val store: TelleTixStore,
    private val conversationReference: ExecuteLoadingActionReference,
) : Flow<TelleTixPhase> {

    override suspend fun collect(collector: FlowCollector<TelleTixPhase>) {
        upstream.collect(TelleTixPhaseCollector(collector, store, conversationReference))
    }

    private class TelleTixPhaseCollector(
        private val downstream: FlowCollector<TelleTixPhase>,
        private val store: TelleTixStore,
        private val conversationReference: ExecuteLoadingActionReference,
    ) : FlowCollector<TelleTixPhase> {

        override suspend fun emit(value: TelleTixPhase) {
            val phase = value
            // Starts the work for this phase on the IO dispatcher, then forwards the phase.
            CoroutineScope(store.ioDispatcher).launch {
                LaunchStateAction(store, phase, conversationReference).invoke()
            }
            // Emission does not wait for the launched action. The action runs in a new scope built
            // from the store's IO dispatcher rather than the collector's, so cancelling collection
            // does not cancel it.
            downstream.emit(phase)
        }
    }
}
