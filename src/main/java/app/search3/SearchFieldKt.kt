package app.search3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * A configurable search field that allows users to enter search queries.
 *
 * @param hint The hint text shown by the field.
 * @param modifier The modifier to be applied to the search field layout.
 * @param textStyle The text style to apply to the input text.
 * @param query The current text field value.
 * @param enabled Initial focus state of the field; focus is requested when it is true.
 */
@Composable
public fun SearchField(
    hint: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTypography.current.bodyRegular,
    onQueryChange: ((String) -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    query: TextFieldValue = TextFieldValue(),
    enabled: Boolean = false,
    isError: Boolean = false,
    maxLines: Int? = null,
    onSearch: () -> Unit = {},
    onImeAction: (Boolean) -> Unit = {},
) {
    val focusRequester = remember { FocusRequester() }
    // Seeded from enabled once. remember has no key, so a later change to enabled does not reset
    // it.
    val focusedState = remember { mutableStateOf(enabled) }
    // Reading focusedState here recomposes the field and recolours the icon whenever focus flips.
    val iconTint = if (focusedState.value) {
        LocalColors.current.icon.focused
    } else {
        LocalColors.current.icon.unfocused
    }
    val shape = RoundedCornerShape(LocalDimensions.current.cornerRadius)
    val focusManager = LocalFocusManager.current

    // The colors, shape and focus manager above are read from the caller's locals, outside
    // AppTheme.
    AppTheme {
        SearchFieldContent(
            modifier,
            onClear,
            isError,
            enabled,
            shape,
            maxLines,
            onQueryChange,
            query,
            onImeAction,
            focusRequester,
            hint,
            onFocusChanged,
            textStyle,
            onSearch,
            focusManager,
            focusedState,
            iconTint,
        )
    }
    // Effects run after composition is applied, so the requester is attached by then. Keyed on
    // enabled: focus is requested on first composition and each time enabled turns true.
    LaunchedEffect(enabled) {
        if (enabled) {
            focusRequester.requestFocus()
        }
    }
}
