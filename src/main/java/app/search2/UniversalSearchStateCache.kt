/*
 * Pairs a universal search state snapshot with the time it was saved.
 */
package app.search2

import com.eldarix.search.implementation.universalsearch.UniversalSearchStateModel
import java.util.Date

data class UniversalSearchStateCache(
    val stateModel: UniversalSearchStateModel,
    val stateSavedTime: Date
)
