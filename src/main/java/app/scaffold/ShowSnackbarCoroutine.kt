/*
 * Shows message as a short snackbar on the given host state, and suspends until the snackbar is
 * dismissed or times out.
 */
package app.scaffold

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

suspend fun ShowSnackbarCoroutine(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbar(
        message,
        duration = SnackbarDuration.Short
    )
}
