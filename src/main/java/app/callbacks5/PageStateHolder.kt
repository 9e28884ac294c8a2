/*
 * Keeps the activities screen state in a Compose MutableState, so each setter replaces the whole
 * value with a copy and observers of state see the change.
 */
package app.callbacks5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesState
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesState2

/**
 * Our task in this class is to hold state for our page.
 */
class PageStateHolder {
    @JvmField
    val state: MutableState<AllActivitiesState> = mutableStateOf(AllActivitiesState())
    fun getState() = state.value

    fun setPageState(pageState: AllActivitiesState2) {
        // The copy keeps every other field and changes only the given one.
        state.value = getState().copy(pageState = pageState)
    }

    fun setLoading(isLoading: Boolean) {
        state.value = getState().copy(initialLoading = isLoading)
    }
}
