package app.modules

import app.lanes.EndOfLoanPage
import app.lanes.LaneRenderer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/** Supplies the rendered modules that a page hosts. */
interface ModuleProvider {
  fun observeModules(host: EndOfLoanPage): Flow<ImmutableList<LaneRenderer>>
}
