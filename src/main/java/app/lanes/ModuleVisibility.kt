package app.lanes

import kotlinx.collections.immutable.ImmutableList

/** Whether the module is visible. */
sealed interface ModuleVisibility {

  /** The module is hidden. */
  data object Invisible : ModuleVisibility

  /** The module is loading. */
  data object Loading : ModuleVisibility

  /** The module is visible with the provided [moduleUIs]. */
  data class Visible(val moduleUIs: ImmutableList<LaneRenderer>) : ModuleVisibility
}
