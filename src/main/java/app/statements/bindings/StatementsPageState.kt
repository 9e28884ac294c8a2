/*
 * Keeps the statements screen state in one Compose mutable state. Assigning uiState.value notifies
 * Compose readers. updatePageState copies the current value with only pageState changed, so every
 * other field keeps its value.
 */
package app.statements.bindings

import androidx.compose.runtime.mutableStateOf
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState2

class StatementsPageState {
    val uiState = mutableStateOf(
        StatementsState2()
    )

    val currentState: StatementsState2
        get() = uiState.value

    fun updatePageState(pageState: StatementsState) {
        uiState.value = uiState.value.copy(pageState = pageState)
    }
}
