/*
 * Decides which lanes a page shows and in what order. Lanes whose targets contain the host page id
 * are sorted by their rank from the priority provider. Each lane's visibility flow is then
 * combined, so every emitted list holds only the visible lanes in rank order and is re-emitted
 * whenever any visibility changes.
 */
package app.modules

import app.lanes.EndOfLoanPage
import app.lanes.LaneViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PrioritizedModuleProvider(
    private val modules: Set<LaneViewModel>,
    private val modulePriorityDefinitionProvider: ModulePriorityDefinitionProvider
) : ModulePriorityDecider {
    override fun observeModulesFor(host: EndOfLoanPage): Flow<List<LaneViewModel>> {
        // sortedWith is stable, so lanes with equal rank, such as two unranked lanes both at
        // Int.MAX_VALUE, keep the set's iteration order.
        val modulesFilteredByTarget = modules.filter { laneViewModel ->
            laneViewModel.targets.contains(host.id)
        }
            .sortedWith { lhs, rhs ->
                modulePriorityDefinitionProvider.priorityOf(lhs.id)
                    .compareTo(modulePriorityDefinitionProvider.priorityOf(rhs.id))
            }

        return flowOf(modulesFilteredByTarget).flatMapLatest { selectedModules ->
            val flows = selectedModules.map { module ->
                // A module whose visibility flow fails is treated as hidden.
                module.visible.catch<Boolean> {
                    emit(false)
                }.map { isModuleVisible ->
                    module to isModuleVisible
                }
            }

            // combine keeps the order of its flows, so the filtered list stays in rank order.
            // Nothing is emitted until every lane's visibility flow has emitted at least once.
            combine(flows) { values ->
                values
                    .filter {
                        it.second
                    }
                    .map {
                        it.first
                    }
            }
        }
    }
}
