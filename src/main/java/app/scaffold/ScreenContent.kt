/*
 * Builds a screen scaffold with a branded top app bar and a body that watches the keyboard. The
 * top bar shows the title, shows a back button only when an icon painter is given, and lets the
 * caller's action content request snackbars. Those requests share one job slot with the caller:
 * each new request cancels the previous coroutine before launching another on the given scope.
 */
package app.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.chat.PainterTinting
import app.drawable2.R
import icons.BrandingHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@PublishedApi
internal fun ScreenContent(
    title: String,
    state: Painter?,
    onBack: () -> Unit,
    topBar: @Composable RowScope.((String) -> Unit) -> Unit,
    viewModel: SnackbarHostState,
    scope: CoroutineScope,
    job: MutableState<Job?>,
) {

    // Semantics is added with mergeDescendants false and an empty block, so the bar's children
    // stay separate accessibility nodes.
    val semanticsModifier = Modifier.semantics(mergeDescendants = false) {}

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    CtaBlock(title)
                },
                modifier = semanticsModifier,
                navigationIcon = {
                    if (state != null) {
                        // With a null painter no back button is composed, so onBack cannot be
                        // triggered from the bar.
                        IconButton(onClick = onBack) {
                            Icon(
                                painter = state,
                                contentDescription = stringResource(R.smi_pre_chat_back_button),
                                tint = PainterTinting.resolveTint(BrandingHost.getBranding().palette.iconTint, state),
                            )
                        }
                    }
                },
                actions = {
                    this.topBar { snackBarText ->
                        // Only the latest snackbar request stays active
                        job.value?.cancel()
                        // Cancelling a coroutine suspended in showSnackbar dismisses its snackbar,
                        // so the previous message disappears right away. Storing the new job lets
                        // the next request cancel this one.
                        job.value = scope.launch {
                            viewModel.showSnackbar(snackBarText)
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = BrandingHost.getBranding().palette.topBarContainer
                )
            )
        }
    ) { innerPadding ->
        KeyboardObserver(Modifier.padding(innerPadding))
    }

}
