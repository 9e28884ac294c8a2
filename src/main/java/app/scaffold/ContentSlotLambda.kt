/*
 * Adapts a content lambda that takes padding and a SnackBarSender into a slot that receives only
 * padding. On every invocation it builds a new SnackBarSender from the held snackbar host state,
 * navigator and job state.
 */
package app.scaffold

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class ContentSlotLambda(
    private val content: @Composable (androidx.compose.foundation.layout.PaddingValues, SnackBarSender) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val navigator: ModelDestination.Navigator,
    private val animationProgress: MutableState<Job?>
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.PaddingValues) {
        content(
            scope,
            SnackBarSender(
                snackbarHostState,
                navigator,
                animationProgress,
            )
        )
    }
}
