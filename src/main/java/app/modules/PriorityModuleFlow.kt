/*
 * Supplies a page's module list by asking the decider for sections and merging each section's item
 * flow through CombineModulesFlow.
 */
package app.modules

import app.lanes.EndOfLoanPage
import app.lanes.LaneRenderer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class PriorityModuleFlow(
    private val modulePriorityDecider: ModulePriorityDecider,
) : ModuleProvider {

    override fun observeModules(host: EndOfLoanPage): Flow<ImmutableList<LaneRenderer>> =
        modulePriorityDecider.observeModulesFor(host).flatMapConcat { sections ->
            if (sections.isNotEmpty()) {
                CombineModulesFlow(
                    sections.map { section ->
                        // A failing module falls back to a placeholder that is dropped when combining.
                        section.items.catch {
                            emit(EmptyModuleContent)
                        }
                    }.toTypedArray(),
                )
            } else {
                // With no sections, one empty list is emitted, which ModuleStateMapFlow turns into
                // Invisible.
                flowOf(persistentListOf<LaneRenderer>())
            }
        }

}
