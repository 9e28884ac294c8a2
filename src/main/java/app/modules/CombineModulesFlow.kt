/*
 * Merges several flows of module renderers into one flow of immutable lists, leaving out the
 * EmptyModuleContent placeholders.
 */
package app.modules

import app.lanes.LaneRenderer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class CombineModulesFlow(
    private val flows: Array<Flow<LaneRenderer>>,
) : Flow<ImmutableList<LaneRenderer>> {

    override suspend fun collect(downstream: FlowCollector<ImmutableList<LaneRenderer>>) {
        // combine emits only after every source flow has emitted once, then re-emits the whole
        // list, in array order, whenever any source emits.
        downstream.emitAll(
            combine(*flows) { modules ->
                modules.toList().filter { it !is EmptyModuleContent }.toImmutableList()
            },
        )
    }
}
