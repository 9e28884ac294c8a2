package app.auth.flow

import androidx.compose.runtime.mutableStateOf

class ErrorStateHolder {
    /** The page's state; assigning a new value triggers recomposition. */
    val state = mutableStateOf(AuthEditEmailPageState())

    fun currentState(): AuthEditEmailPageState = state.value

    fun showErrorNotification(errorNotificationText: String) {
        // copy keeps the other fields.
        state.value = state.value.copy(errorNotificationText = errorNotificationText)
    }
}
