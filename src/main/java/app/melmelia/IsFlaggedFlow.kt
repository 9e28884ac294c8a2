package app.melmelia

import app.drawable2.ChatEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each status from the flow to a flag; each collect collects the flow again.
 */
class IsFlaggedFlow(private val flow: Flow<ChatEvents.ChatStatus?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsFlaggedCollector(collector))
    }
}
