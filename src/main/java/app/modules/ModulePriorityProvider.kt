/*
 * Ranks lanes for ordering, lowest first: PrequalificationBanner 1, EvtaNixLane 2,
 * EndOfLoanShopLane 3, and any other lane Int.MAX_VALUE, so it sorts last.
 */
package app.modules

import app.lanes.LaneId

class ModulePriorityProvider : ModulePriorityDefinitionProvider {
    override fun priorityOf(moduleId: LaneId): Int {
        return when (moduleId) {
            LaneId.PrequalificationBanner.INSTANCE -> 1
            LaneId.EvtaNixLane.INSTANCE -> 2
            LaneId.EndOfLoanShopLane.INSTANCE -> 3
            else -> Int.MAX_VALUE
        }
    }
}
