package app.alvevio

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip

// Holds two lambda bodies; the constructor value selects which one runs.
class ModifierLambda(val arity: Int) : Function1<Any?, Any?> {
    /**
     * Arity 0 expects a Modifier and adds a rounded clip; any other arity expects an Int.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            // Throws ClassCastException if the argument is not a Modifier.
            val m = p1 as Modifier
            m.composed { Modifier.clip(RoundedCornerShape(Shared.a)) }
        }
        else -> { (p1 as Int); -100 }
    }
}
