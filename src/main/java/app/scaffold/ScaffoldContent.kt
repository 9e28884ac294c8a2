/*
 * Hosts the snackbars queued on the given SnackbarHostState.
 */
package app.scaffold

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
@PublishedApi
internal fun ScaffoldContent(viewModel: SnackbarHostState) {

    SnackbarHost(viewModel)

}
