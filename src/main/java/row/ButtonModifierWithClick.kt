package row

import androidx.compose.foundation.b_2
import androidx.compose.material.g_2
import androidx.compose.ui.Modifier
import app.compose.state.k_2

internal class ButtonModifierWithClick(
    val onClick: (() -> Unit)?,
    val interactionSource: k_2,
    val colors: g_2
): (Modifier) -> Modifier {
    /**
     * onClick must be non-null at this point, because a null click handler throws a
     * NullPointerException here.
     */
    override fun invoke(m: Modifier): Modifier {
        return b_2.b(
            m,
            interactionSource,
            colors,
            false,
            null,
            onClick!!,
            28
        )
    }
}
