/*
 * Adds clickable behavior to a Modifier using the stored interaction source and indication;
 * onClick is asserted non-null, so a null handler throws at invoke.
 */
package row

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

internal class ButtonModifierWithClick(
    val onClick: (() -> Unit)?,
    val interactionSource: MutableInteractionSource,
    val colors: Indication
): (Modifier) -> Modifier {
    override fun invoke(m: Modifier): Modifier {
        return m.clickable(
            interactionSource = interactionSource,
            indication = colors,
            onClick = onClick!!,
        )
    }
}
