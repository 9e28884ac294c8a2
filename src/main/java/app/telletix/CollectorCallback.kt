/*
 * Vertical-drag callback that runs the open action on every drag event, ignoring the change and
 * delta.
 */
package app.telletix
import androidx.compose.ui.input.pointer.PointerInputChange


class CollectorCallback(
    private val onOpen: TelleTixOpenAction
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, value: Float) {
        onOpen()
    }
}
