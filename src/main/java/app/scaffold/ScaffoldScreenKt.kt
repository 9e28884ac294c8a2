/*
 * Builds a Material 3 screen with a top app bar (title, back button, optional actions), a snackbar
 * host and a body. The string-resource variant resolves its title and delegates to titledScreen.
 * There, one local showSnackBar function records the message and launches the snackbar
 * asynchronously. The same function is handed to both the actions and the body, so either can
 * raise a message. A tap anywhere on the screen clears keyboard focus.
 */
package app.scaffold

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import icons.BrandingHost
import kotlinx.coroutines.launch

@Composable
fun resourceTitledScreen(
    @StringRes title: Int,
    onBack: () -> Unit,
    navigation: Painter = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
    actions: @Composable RowScope.((Any) -> Unit) -> Unit = {},
    container: Color = BrandingHost.getBranding().colors.background,
    content: @Composable (PaddingValues, (Any) -> Unit) -> Unit
) {
    // The string is resolved here during composition; every other argument is forwarded unchanged.
    titledScreen(
        title = stringResource(id = title),
        onBack = onBack,
        navigation = navigation,
        actions = actions,
        container = container,
        content = content
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun titledScreen(
    title: String,
    onBack: () -> Unit,
    navigation: Painter = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
    actions: @Composable RowScope.((Any) -> Unit) -> Unit = {},
    container: Color = BrandingHost.getBranding().colors.background,
    content: @Composable (PaddingValues, (Any) -> Unit) -> Unit
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition;
    // SnackbarHost and showSnackBar must share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Holds the most recent message given to showSnackBar, kept across recompositions.
    val lastMessage = remember { mutableStateOf<Any?>(null) }
    val focusManager = LocalFocusManager.current

    // Shows a message in the snackbar; handed to the actions and to the content.
    fun showSnackBar(message: Any) {
        lastMessage.value = message
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine from
        // rememberCoroutineScope, which is cancelled when this screen leaves composition. Any
        // message is shown through its toString, for example an Int 3 displays as "3".
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message.toString())
        }
    }

    Scaffold(
        // Tapping anywhere on the screen clears the focus.
        modifier = Modifier.pointerInput(Unit) {
            // pointerInput keyed on Unit keeps the same gesture detector across recompositions, so
            // it keeps using the focusManager captured when it started.
            detectTapGestures(onTap = { focusManager.clearFocus() })
        },
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // With a null content description, the back button has no spoken label for
                        // accessibility services.
                        Icon(painter = navigation, contentDescription = null)
                    }
                },
                actions = { actions(::showSnackBar) }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = container
    ) { innerPadding ->
        content(innerPadding, ::showSnackBar)
    }
}
