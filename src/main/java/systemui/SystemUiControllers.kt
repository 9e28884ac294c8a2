package systemui

import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import kotlin.Deprecated

/**
 * Holds the scrim color, the default light-content color transform and
 * [rememberSystemUiController].
 */
@Suppress("MemberVisibilityCanBePrivate", "UnusedReceiverParameter")
internal object SystemUiControllers {
    /**
     * The light-content transform blends every color with this same fixed value, whatever the
     * input.
     */
    val DefaultScrimColor = ColorKt.a(0.0f, 0.0f, 0.0f, 0.3f, androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb)

    /**
     * Holds no state, so one shared defaultInstance serves every caller.
     */
    private class LightContentColorTransform :
        (Color) -> Color {
        // Combines the scrim with the input color through v0_2.g and wraps the result as a new
        // Color.
        override fun invoke(color: Color) = Color(
            ColorKt.g(DefaultScrimColor, color.a)
        )

        companion object {
            val defaultInstance = LightContentColorTransform()
        }
    }

    val transformColorForLightContent: (Color) -> Color = LightContentColorTransform.defaultInstance

    /**
     * Finds the window of the current view, first through its parent and then through the
     * chain of its contexts, and remembers a [SystemUiControllerState] for the view and window.
     */
    @Composable
    @Deprecated(
        message = "\naccompanist/systemuicontroller is deprecated and the API is no longer maintained. \nWe recommend going edge to edge using EdgeToEdge.enableEdgeToEdge in androidx.activity. \nFor more information please visit https://google.github.io/accompanist/systemuicontroller\n"
    )
    fun rememberSystemUiController(): SystemUiControllerState {
        val view = LocalView.current
        // The context walk runs only when the parent is not a DialogWindowProvider or returns no window.
        val window: Window? = (view.parent as? DialogWindowProvider)?.window ?: run {
            var ctx = view.context
            // Unwraps ContextWrapper layers until an Activity appears. A context that is neither
            // ends the loop and yields a null window.
            while (ctx !is Activity && ctx is ContextWrapper) {
                ctx = ctx.baseContext
            }
            (ctx as? Activity)?.window
        }
        // Keyed on both view and window, so a new state is built when either changes and is reused
        // otherwise.
        return remember(view, window) {
            SystemUiControllerState(
                view = view,
                window = window,
            )
        }
    }
}
