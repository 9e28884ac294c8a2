/*
 * Holds the review page state in a Compose mutable state; setLoading copies the current state with
 * only isLoading changed and stores it through setPageState.
 */
package app.renlevel

import androidx.compose.runtime.mutableStateOf

class PageStateHolder(initialState: RenleVelAndPaymentPageState) {

    private val pageState = mutableStateOf(initialState)

    fun getPageState() = pageState.value

    fun setLoading(loading: Boolean) {
        val currentState = getPageState()
        setPageState(currentState.copy(isLoading = loading))
    }

    fun setPageState(state: RenleVelAndPaymentPageState) {
        pageState.value = state
    }
}
