/*
 * Maps its input by mode: 0 yields Unit whatever the input, and any other mode casts the input to
 * Modifier and wraps it with composed and ComposedFactory.INSTANCE.
 */
package app.loan.ui

import modifierutil.ModifierExtensions
import androidx.compose.ui.composed

class CardModifierLambda(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> return Unit
            else -> {
                // A non-Modifier argument with a nonzero mode throws ClassCastException here.
                val modifier = o as androidx.compose.ui.Modifier
                val factory = ModifierExtensions.ComposedFactory.INSTANCE
                return modifier.composed(androidx.compose.ui.platform.NoInspectorInfo, factory)
            }
        }
    }
}
