/*
 * Draws the search bar as three layers: an outer clickable Box carrying the caller's modifier, a
 * 48 dp rounded background Box, and a single-line TextField centred on top of it. When onClear is
 * set, the field is disabled, a tap on the outer Box calls onClear, and ConditionalLambda replaces
 * the field's semantics with the hint. Focus changes flow through FocusStateListener into
 * onQueryChange and focusedState, and SearchBar reads focusedState to choose iconTint. The Search
 * IME action is handled by a SearchKeyboardAction built from onSearch and focusManager.
 */
package app.search3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.modifier.addIf
import app.input.SearchKeyboardAction
import app.input.ValueChangeHandler
import theme.LocalColors

/**
 * Covers the cast of the remembered ConditionalLambda, whose type is (Any?) -> Any, to Modifier.()
 * -> Modifier, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SearchBarContent(
    modifier: Modifier,
    onClear: (() -> Unit)?,
    enabled: Boolean,
    shape: Shape,
    query: TextFieldValue,
    onQueryChange: (Boolean) -> Unit,
    focusRequester: FocusRequester,
    hint: String,
    textStyle: TextStyle,
    onSearch: () -> Unit,
    focusManager: FocusManager,
    focusedState: MutableState<Boolean>,
    iconTint: Color,
) {
    // These theme colours are read once and supply the ripple, the border, the background fill and
    // the cursor colour.
    val colors = LocalColors.current
    val indication = ripple(color = colors.ripple)
    // Remembered so that the same interaction source, with its press state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier goes on this outer Box, so it applies to the whole bar and not just
    // the field.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
        ) {
            // When onClear is null, the Box stays clickable and still ripples, but a tap does
            // nothing.
            onClear?.invoke()
        },
    ) {
        // When enabled is false, the plain Modifier makes the then call below add nothing, so no
        // border is drawn.
        val borderModifier = if (enabled) {
            Modifier.border(0.5.dp, colors.borderDefault, shape)
        } else {
            Modifier
        }
        // Background layer drawn beneath the field. clip rounds it to shape first, so the
        // background can use RectangleShape, and the field's transparent colours let this layer
        // show through.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(shape)
                .then(borderModifier)
                .background(colors.surfaceSecondary, RectangleShape)
                .align(Alignment.Center),
        )
        // The field is disabled whenever onClear is set, so taps reach the clickable Box and the
        // field cannot take focus. The focus listener is rebuilt when onQueryChange changes, and
        // the search action when onSearch changes. The value handler is never rebuilt.
        TextField(
            value = query,
            onValueChange = remember { ValueChangeHandler(1) },
            modifier = Modifier
                .onFocusChanged(remember(onQueryChange) { FocusStateListener(onQueryChange, focusedState) })
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .align(Alignment.Center)
                // A clickable bar is announced by its hint only.
                .addIf(onClear != null, remember(hint) { ConditionalLambda(hint, 0) } as Modifier.() -> Modifier)
                .testTag("searchTextField"),
            enabled = onClear == null,
            textStyle = textStyle,
            placeholder = { Text(text = hint, style = textStyle) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null, tint = iconTint) },
            trailingIcon = null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = remember(onSearch) { SearchKeyboardAction(onSearch, focusManager) }),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = colors.contentAccent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
    }
}
