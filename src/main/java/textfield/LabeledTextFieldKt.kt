/*
 * Renders a bordered Material3 text field that keeps its own saveable text state and reports each
 * edit through TextFieldValueChangeHandler. Focus and hover, collected from the interaction
 * source, switch the label to the interactive color. The border color picks error first, then
 * disabled, then that label color. Container and indicator colors are left unspecified, so the
 * outline comes from the border modifier.
 */
package textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography

@Composable
fun LabeledTextField(
    text: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isError: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only the initial text is taken from the caller; later edits live in this saved state
    val textState = rememberSaveable { mutableStateOf(text) }
    // Focus and hover are read from the same interactionSource passed to TextField below, so they
    // reflect that field's actual interaction state.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val colors = LocalColors.current.componentColors
    val labelColor = if (isFocused || isHovered) colors.contentInteractiveDefault else colors.contentSupplementary
    val value = textState.value
    // An empty label yields null, so TextField reserves no label slot at all rather than drawing
    // blank text.
    val labelComposable: (@Composable () -> Unit)? = if (label.isEmpty()) null else {
        { Text(text = label, color = labelColor) }
    }
    val dimensions = LocalCustomDimensions.current
    val borderWidth = dimensions.size025
    val borderShape = RoundedCornerShape(dimensions.size2)
    // Error outranks disabled: with isError true and enabled false the border is still
    // destructive. With neither set, a focused field gets contentInteractiveDefault, an idle one
    // contentSupplementary.
    val border1 = if (isError) colors.borderInteractiveDestructive else if (!enabled) colors.borderDefaultDisabled else labelColor
    // The border is applied to the caller's modifier, so it wraps whatever size or padding the
    // caller set.
    val context1 = modifier.border(borderWidth, border1, borderShape)
    val textStyle = LocalTypography.current.subheadRegular
    val unspecifiedColor = Color.Unspecified
    val textFieldColors = TextFieldDefaults.colors(
        disabledTextColor = colors.backgroundPrimary,
        focusedContainerColor = unspecifiedColor,
        unfocusedContainerColor = unspecifiedColor,
        disabledContainerColor = colors.borderDefault,
        errorContainerColor = unspecifiedColor,
        focusedIndicatorColor = unspecifiedColor,
        unfocusedIndicatorColor = unspecifiedColor,
        disabledIndicatorColor = unspecifiedColor,
        errorIndicatorColor = unspecifiedColor,
        errorLabelColor = colors.contentDefault
    )
    val fieldShape = RoundedCornerShape(dimensions.size2)
    // Rebuilt only when textState or onValueChange changes, so TextField sees a stable callback
    // across recompositions.
    val handleValueChange = remember(textState, onValueChange) {
        TextFieldValueChangeHandler(onValueChange, textState)
    }
    // The shown value comes from textState, which the handler updates before notifying the caller.
    TextField(
        value = value,
        onValueChange = handleValueChange,
        modifier = context1,
        enabled = enabled,
        textStyle = textStyle,
        label = labelComposable,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = fieldShape,
        colors = textFieldColors
    )
}
