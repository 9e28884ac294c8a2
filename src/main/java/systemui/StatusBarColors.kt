package systemui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt

@Deprecated(
    message = "\naccompanist/systemuicontroller is deprecated and the API is no longer maintained. \nWe recommend going edge to edge using Activity.enableEdgeToEdge in androidx.activity. \nFor more information please visit https://google.github.io/accompanist/systemuicontroller\n"
)
/**
 * Declares no members of its own. SystemUiControllerState implements it, and applyStatusBarColor
 * lives in its companion.
 */
interface StatusBarColors{
    /**
     * With a null window the controller is null as well, so the call then changes nothing.
     */
    companion object {
        /**
         * Sets the status bar color of the window held by [state] to [color] and passes
         * [darkIcons] to its controller.
         *
         * When [darkIcons] is set and the controller is missing or `c()` reports false, [color]
         * is first transformed with [SystemUiControllers.transformColorForLightContent].
         *
         * @param state [SystemUiControllerState] state to hold the view, window and view controller information.
         * @param color The color to set as the status bar background.
         * @param darkIcons Whether dark status bar icons would be preferable.
         */
        fun applyStatusBarColor(
            state: SystemUiControllerState,
            color: Long,
            darkIcons: Boolean
        ) {
            // The color travels as a Long. Color wraps it for the transform, `.a` takes the Long
            // back out, and v0_2.j converts it for Window.statusBarColor.
            val transformColorForLightContent = SystemUiControllers.transformColorForLightContent

            // First pass the dark icons flag on to the controller
            state.systemUiController?.a?.e(darkIcons)

            // Now update the status bar color
            state.window?.statusBarColor = ColorKt.j(
                if (darkIcons &&
                    (state.systemUiController == null || !state.systemUiController.a.c())
                ) {
                    // Without a controller confirming the flag, the color is transformed
                    transformColorForLightContent(Color(color)).a
                } else {
                    // Otherwise the color is used as-is
                    color
                }
            )
        }
    }
}
