/*
 * Holds a HomeViewState together with the Date at which it was saved.
 */
package managepage.cache

import com.eldarix.loans.implementation.hometab.HomeViewState
import java.util.Date

data class ManagePageStateCache(
  val stateModel: HomeViewState,
  val stateSavedTime: Date
)
