package app.radiobutton

import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.ui.Modifier

// Kind 0 returns the captured modifier; any other kind formats the element at the given index.
class ChoiceLabelFunction(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // The cast only checks the argument type; the argument is otherwise ignored and
                // the captured target is returned.
                val modifier = p1 as Modifier
                target
            }
            else -> {
                val index = p1 as Int
                val g = target as SerialDescriptor
                g.getElementName(index) + ": " + g.getElementDescriptor(index).serialName
            }
        }
}
