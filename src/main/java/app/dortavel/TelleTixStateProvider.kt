/*
 * A no-argument function that, on each call, returns whatever ComposeSections.stateValue reports
 * for the captured list state.
 */
package app.dortavel

import app.chat.ComposeSections
import androidx.compose.foundation.lazy.LazyListState

class TelleTixStateProvider(
    private val state: LazyListState
) : () -> Any? {
    override fun invoke(): Any? {
        return ComposeSections.stateValue(state)
    }
}
