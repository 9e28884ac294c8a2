/*
 * Draws a single-line search field on top of a shaped, filled background box, with an optional
 * border whose color follows focus. Focus is held in focusedState: the text field's focus callback
 * writes it, and it is read to pick the border color and to decide whether the trailing button
 * should also drop focus. Each edit goes straight to onTextFieldValueChange, while onQueryChange
 * fires only on the keyboard's search action, with the current text. The query string is used only
 * as the placeholder and the accessibility description, never as the field's value. When autoFocus
 * is true, a launched effect requests focus for the field.
 */
package app.aisearch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import theme.LocalColors
import theme.LocalDimensions

@Composable
fun SearchBar2(
    textFieldValue: TextFieldValue,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    focusRequester: FocusRequester,
    onQueryChange: (String) -> Unit,
    shape: Shape,
    textStyle: TextStyle,
    contentColor: Color,
    modifier: Modifier = Modifier,
    query: String = "",
    trailingIconRes: Int? = null,
    leadingIconRes: Int? = null,
    onClear: () -> Unit = {},
    focusedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    highlighted: Boolean = true,
    autoFocus: Boolean = false,
) {
    // Read here because a composition local can't be read inside the non-composable click lambda
    // below, where it is used to drop focus.
    val focusManager = LocalFocusManager.current
    // Reading the state value during composition means a focus change recomposes the bar, which
    // updates the border color and what the clear button does.
    val isFocused = focusedState.value

    // Keyed on autoFocus, so it runs again only when that flag changes. It runs after the
    // composition is applied, by which time the requester is attached to the text field below.
    LaunchedEffect(autoFocus) {
        // Only true has an effect, so switching autoFocus to false leaves focus where it is.
        ClearSearchEffect(autoFocus, focusRequester)
    }

    // Keeps clicks on the bar from reaching whatever lies behind it
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.clickable { }
    ) {
        // With highlighted false, no border is drawn at all. With it true, an unfocused border
        // uses the same color as the fill, so only the focused state shows a visible outline.
        val borderModifier = if (highlighted) {
            val borderWidth = LocalDimensions.current.borderWidth
            val borderColor = if (isFocused) {
                LocalColors.current.icon.focused
            } else {
                LocalColors.current.backgroundColors.colorBgSurfaceSecondary
            }
            Modifier.border(borderWidth, borderColor, shape)
        } else {
            Modifier
        }

        // This is the visible bar. It has a fixed height, is clipped to the shape and is filled,
        // and the transparent text field is centered over it, so the text field's own height
        // doesn't set the bar's look.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalDimensions.current.searchBarHeight)
                .clip(shape)
                .then(borderModifier)
                .background(LocalColors.current.backgroundColors.colorBgSurfaceSecondary)
                .align(Alignment.Center)
        )

        // Stays null when no resource is given, so the text field gets no trailing slot rather
        // than an empty one.
        val trailingIcon: (@Composable () -> Unit)? = trailingIconRes?.let { iconRes ->
            {
                IconButton(
                    onClick = {
                        onClear()
                        if (isFocused) {
                            // Dropping focus here also sets focusedState back to false through the
                            // text field's focus callback. When the field isn't focused, the
                            // button only calls onClear.
                            focusManager.clearFocus()
                        }
                    }
                ) {
                    Icon(painter = painterResource(id = iconRes), contentDescription = null)
                }
            }
        }

        // Transparent containers and indicators let the shaped box behind show through, focused or not.
        TextField(
            value = textFieldValue,
            onValueChange = { onTextFieldValueChange(it) },
            modifier = Modifier
                .onFocusChanged { focusState ->
                    focusedState.value = focusState.isFocused
                    // Local state is written before the caller is told, so both hold the same
                    // value by the time the callback runs.
                    onFocusChanged(focusState.isFocused)
                }
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .align(Alignment.Center)
                .semantics { contentDescription = query }
                .testTag("searchTextField"),
            enabled = true,
            textStyle = textStyle,
            placeholder = { Text(text = query, style = textStyle) },
            leadingIcon = {
                leadingIconRes?.let { iconRes ->
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        tint = contentColor,
                    )
                }
            },
            trailingIcon = trailingIcon,
            isError = false,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onQueryChange(textFieldValue.text) }),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = LocalColors.current.text.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
    }
}
