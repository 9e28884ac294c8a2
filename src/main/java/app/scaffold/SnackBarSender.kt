/*
 * Sends snackbar messages through a plain (String) -> Unit function object, so it can be passed
 * wherever a text callback is expected.
 */
package app.scaffold

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SnackBarSender(
    private val viewModel: SnackbarHostState,
    private val scope: CoroutineScope,
    private val job: MutableState<Job?>,
) : (String) -> Unit {

    /**
     * Cancels any running request before launching the new one, so only the latest message stays
     * shown.
     */
    override fun invoke(snackBarText: String) {
        job.value?.cancel()
        job.value = scope.launch {
            viewModel.showSnackbar(snackBarText)
        }
    }

}
