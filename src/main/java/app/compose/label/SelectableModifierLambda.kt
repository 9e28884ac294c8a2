/*
 * Builds the modifier for a checkbox row: the incoming modifier is made selectable with the
 * checkbox role, always enabled, using colors as its indication and a CheckboxToggleAction over
 * onClick and selected as its click handler.
 */
package app.compose.label

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.g_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class SelectableModifierLambda(
    private val selected: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: g_2,
    private val outerModifier: Modifier,
    private val onClick: ((Boolean) -> Unit)
) : Function1<Modifier, Modifier> {
    public override fun invoke(modifier: Modifier): Modifier {
        var role = Role.Checkbox
        // The selectable modifier goes to IntrinsicKt.a with IntrinsicSize.Min, and outerModifier
        // is appended after that result, so it comes last in the chain.
        return androidx.compose.foundation.layout.IntrinsicKt.a(
            modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = colors,
            enabled = true,
            role = role,
            onClick = CheckboxToggleAction(onClick, selected)
            ),
            IntrinsicSize.Min
        ).then(outerModifier)
    }
}
