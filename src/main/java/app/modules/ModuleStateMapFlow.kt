/*
 * Maps each list of renderers from upstream to a ModuleVisibility: an empty list becomes
 * Invisible, and any other list becomes Visible carrying that list. The outer flow only wraps
 * upstream collection in a private collector, which maps each emission as it arrives.
 */
package app.modules

import app.lanes.LaneRenderer
import app.lanes.ModuleVisibility
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModuleStateMapFlow(
    private val upstream: Flow<ImmutableList<LaneRenderer>>,
) : Flow<ModuleVisibility> {

    override suspend fun collect(downstream: FlowCollector<ModuleVisibility>) {
        upstream.collect(
            ModuleStateCollector(
                downstream = downstream,
            ),
        )
    }

    private class ModuleStateCollector(
        private val downstream: FlowCollector<ModuleVisibility>,
    ) : FlowCollector<ImmutableList<LaneRenderer>> {

        override suspend fun emit(value: ImmutableList<LaneRenderer>) {
            downstream.emit(
                if (value.isEmpty()) {
                    ModuleVisibility.Invisible
                } else {
                    ModuleVisibility.Visible(value)
                },
            )
        }
    }
}
