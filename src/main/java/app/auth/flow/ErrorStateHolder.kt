package app.auth.flow

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ErrorStateHolder {
    var state by mutableStateOf(AuthEditEmailPageState())
        private set

    fun showErrorNotification(errorNotificationText: String) {
        // copy keeps the other fields; assigning a new state triggers recomposition.
        state = state.copy(errorNotificationText = errorNotificationText)
    }
}
