package app.melmelia

import Fw.f0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each status from flow.d to a flag; each collect collects flow.d again.
 */
class IsFlaggedFlow(private val flow: f0_2) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.d.collect(IsFlaggedCollector(collector))
    }
}
