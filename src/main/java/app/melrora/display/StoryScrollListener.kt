package app.melrora.display

import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.FlowHost
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage

/**
 * Vertical-drag callback of the story page: a downward drag of more than 60 px restarts the flow.
 */
class StoryScrollListener(private val page: MelroRaDisplayPage) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Both tests must hold; a value of exactly 60 does not restart the flow.
        if (change.position.y > change.previousPosition.y && dragAmount > 60.0f) {
            FlowHost.FlowHostUtil.restartFlow(page)
        }
    }
}
