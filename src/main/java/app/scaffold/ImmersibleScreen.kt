/*
 * Shows caller content either inside a titled screen or inside a full-screen dialog, switching on
 * one remembered boolean. ImmersibleScreen owns that flag and fades between two AnimatedVisibility
 * blocks keyed on opposite values of it. Tapping the titled content enters immersive mode, and
 * dismissing or tapping the dialog leaves it. Content is built each time with an
 * ImmersibleScreenScope carrying the current mode, a toggle and a snackbar callback, which does
 * nothing in the dialog.
 */
package app.scaffold

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.foundation.layout.padding
import icons.BrandingHost
import app.telletix.TelleTixOpenAction

/**
 * A reusable scaffold that supports switching between traditional view
 * and a more detailed "immersive mode."
 *
 * @param modifier App's default modifier is passed
 * @param titleResId Passed title for the screen
 * @param onClose Passed to the top bar to handle a close action
 * @param content Content that is added to the top bar and immersive screen
 */
@Composable
fun ImmersibleScreen(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int,
    onClose: TelleTixOpenAction,
    content: @Composable ImmersibleScreenScope.() -> Unit
) {
    // Held with remember only, so the mode starts as false again whenever this composable
    // re-enters the composition.
    val immerseMode = remember { mutableStateOf(false) }
    // While a fade runs, both blocks can be on screen, so content may be composed in both at once.
    AnimatedVisibility(
        !immerseMode.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The third argument is wired to the box click, not to navigation; the title bar's
        // navigation action runs onClose.
        ImmersibleTopBar(
            modifier,
            stringResource(titleResId),
            { immerseMode.value = true },
            onClose
        ) { showSnackBar ->
            content(
                ImmersibleScreenScope(
                    immerseMode.value,
                    { immerseMode.value = !immerseMode.value },
                    showSnackBar
                )
            )
        }
    }
    AnimatedVisibility(
        immerseMode.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ImmersibleScaffold(
            modifier,
            { immerseMode.value = false }
        ) {
            // Snackbar requests from immersive content are dropped, because the dialog has no
            // titled screen to show them.
            content(
                ImmersibleScreenScope(
                    immerseMode.value,
                    { immerseMode.value = !immerseMode.value },
                    NoOpStringCallback
                )
            )
        }
    }
}

/**
 * Puts content in titledScreen with a cancel icon that runs onClose, and makes the whole padded
 * content box clickable so any tap calls onBack.
 */
@Composable
private fun ImmersibleTopBar(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit,
    onClose: TelleTixOpenAction,
    content: @Composable (showSnackBar: (String) -> Unit) -> Unit
) {

    // The titled screen supplies the showSnackBar passed to content.
    titledScreen(title = title, onBack = onClose, navigation = BrandingHost.getIcons().cancel) { padding, showSnackBar ->
        Box(modifier.padding(padding).clickable(onClick = onBack)) { content { showSnackBar(it) } }
    }
}

@Composable
private fun ImmersibleScaffold(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    content: @Composable () -> Unit
) {

    // Back presses and other dismiss requests call onBack, which returns to the titled screen;
    // platform width is off so the dialog can fill the display.
    Dialog(
        onDismissRequest = onBack,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Full-screen dialog: opaque dim and hidden system bars
        val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
        val window = dialogWindowProvider?.window
        // If the view's parent is not a DialogWindowProvider, the window is not restyled and the
        // dialog keeps its default dim and system bars.
        if (window != null) {
            window.setDimAmount(1f)
            val decorView = window.decorView
            val controller = WindowInsetsControllerCompat(window, decorView)
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            // An edge swipe shows the bars briefly, and then they hide again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        Box(
            modifier = modifier
                .fillMaxSize()
                .composed {
                    // composed lets remember create the interaction source here; with indication
                    // set to null, a tap anywhere closes immersive mode without a ripple.
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onBack
                    )
                }
        ) { content() }
    }
}
