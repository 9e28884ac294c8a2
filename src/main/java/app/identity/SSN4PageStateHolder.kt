/*
 * Compose state for the SSN page: starts not loading with the given copy; setLoading only flips
 * the flag.
 */
package app.identity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.verify.Ssn4State.SSN4PageCopy as Ssn4Copy

class SSN4PageStateHolder(
    pageCopy: Ssn4Copy,
) {
    val state: MutableState<SSN4PageState> = mutableStateOf(
        SSN4PageState(
            isLoading = false,
            copy = pageCopy,
        ),
    )

    fun setLoading(isLoading: Boolean) {
        // Assigning a new instance keeps the existing copy and is what MutableState observes to
        // trigger recomposition.
        state.value = SSN4PageState(
            isLoading = isLoading,
            copy = state.value.copy,
        )
    }
}
