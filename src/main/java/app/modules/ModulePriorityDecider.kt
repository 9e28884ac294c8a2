package app.modules

import app.lanes.EndOfLoanPage
import app.lanes.LaneViewModel
import kotlinx.coroutines.flow.Flow

/** Decides which lanes a page shows, in display order. */
interface ModulePriorityDecider {
  fun observeModulesFor(host: EndOfLoanPage): Flow<List<LaneViewModel>>
}
