/*
 * Tap callback that ignores the tap offset and calls reset(false) on the controller.
 */
package app.melmelia

import androidx.compose.ui.geometry.Offset
import input.ResetController

internal class ResetFlagAction(private val controller: ResetController) : (Offset) -> Unit {

    override fun invoke(p1: Offset) {
        controller.reset(false)
    }
}
