package app.compose.label

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import theme.LocalColors
import ui.copy.CopyText

/**
 * The box of a labelled checkbox. It takes no taps itself: the row around it toggles. The error
 * state only changes the unchecked border; disabled colours are the theme's at 38 percent.
 */
@Composable
fun LabelCheckbox(
    isError: Boolean,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = LocalColors.current.componentColors
    val checkedColor = colors.backgroundInteractiveDefault
    Checkbox(
        checked = checked,
        onCheckedChange = null,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = if (isError) colors.borderInteractiveDestructive else colors.borderInteractiveDefault,
            checkmarkColor = colors.contentDefaultInverse,
            disabledColor = colors.backgroundInteractiveDefaultDisabled.copy(alpha = 0.38f),
            disabledIndeterminateColor = checkedColor.copy(alpha = 0.38f),
        ),
    )
}

/**
 * The label of a checkbox from a server copy. Its links open on tap, drawn in
 * [highlightColorOrColorGradient] when given; a tap elsewhere reaches the row, which toggles.
 */
@Composable
fun RowScope.CopyCheckboxLabel(
    labelCopy: AffirmCopy,
    onValueChange: ((Boolean) -> Unit)?,
    checked: Boolean,
    labelTextStyle: TextStyle,
    highlightColorOrColorGradient: Color?,
    labelColor: Color,
) {
    CopyText(
        copy = labelCopy,
        modifier = Modifier.padding(start = 6.dp),
        style = labelTextStyle,
        color = labelColor,
        linkStyle = highlightColorOrColorGradient?.let { TextStyle(color = it) },
    )
}
