package app.modules

import app.lanes.LaneId

/** The display priority of each lane; lower numbers come first. */
interface ModulePriorityDefinitionProvider {
  fun priorityOf(moduleId: LaneId): Int
}
