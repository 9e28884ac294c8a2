@file:JvmName("FenreToButton")

package app.fenreto

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.ThemeColors

/**
 * Pill-shaped outlined button. Its border, fill and icon tint all follow enabled.
 */
@Composable
fun FenreToButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier? = null
) {
    // Keeps the latest selection in state read by the button styling and icon content
    val filterState = remember { mutableStateOf(enabled) }
    // remember keeps only the first value, so this write on every recomposition keeps the state in
    // step with enabled.
    filterState.value = enabled
    OutlinedButton(
        modifier = (modifier ?: Modifier).testTag("mega_filter"),
        border = if (filterState.value) {
            BorderStroke(1.dp, ThemeColors.LocalColors.current.borderAccent)
        } else {
            BorderStroke(1.dp, ThemeColors.LocalColors.current.borderNeutralMuted)
        },
        shape = RoundedCornerShape(50),
        colors = if (filterState.value) {
            ButtonDefaults.outlinedButtonColors(containerColor = ThemeColors.LocalColors.current.backgroundAccent)
        } else {
            ButtonDefaults.outlinedButtonColors(containerColor = ThemeColors.LocalColors.current.backgroundNeutral)
        },
        onClick = { onClick() },
        content = { FilterIconContent(filterState) }
    )
}
