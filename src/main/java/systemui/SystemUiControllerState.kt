/*
 * Builds a controller from the view and window only when the window is non-null.
 */
package systemui

import android.view.View
import android.view.Window
import ui.viewtree.T0_2

class SystemUiControllerState(
    view: View,
    val window: Window?
) : StatusBarColors {
    val systemUiController = window?.let {
        T0_2(
            view,
            it
        )
    }
}
