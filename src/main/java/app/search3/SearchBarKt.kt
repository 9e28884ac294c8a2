@file:JvmName("SearchBarKt")

package app.search3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.design.R
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * A search bar drawn in the app theme.
 *
 * @param hint The hint text shown when the search field is empty.
 * @param modifier The modifier to be applied to the search bar layout.
 * @param textStyle The text style to apply to the input text.
 * @param onClear When not null, the bar is clickable and its text field is disabled.
 * @param query The current text field value.
 * @param enabled Whether a border is drawn around the bar.
 * @param onQueryChange Callback invoked with the new focus state of the text field.
 */
@Composable
public fun SearchBar(
    hint: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTypography.current.bodyRegular,
    onClear: (() -> Unit)? = {},
    query: TextFieldValue = TextFieldValue(),
    enabled: Boolean = true,
    onSearch: () -> Unit = {},
    onQueryChange: (Boolean) -> Unit = {},
) {
    val focusRequester = remember { FocusRequester() }
    // Starts unfocused. FocusStateListener in SearchBarContent keeps it current.
    val focusedState = remember { mutableStateOf(false) }
    // Reading focusedState recolours the search icon on every focus change: accent when focused,
    // gray otherwise.
    val iconTint = if (focusedState.value) {
        LocalColors.current.contentAccent
    } else {
        colorResource(R.color.gray90)
    }
    val shape = RoundedCornerShape(LocalDimensions.current.cornerRadius)
    val focusManager = LocalFocusManager.current

    // The colors and shape above come from the caller's locals, not from AppTheme.
    AppTheme {
        // onClear defaults to a non-null lambda, so by default the bar is clickable and its text
        // field disabled.
        SearchBarContent(
            modifier = modifier,
            onClear = onClear,
            enabled = enabled,
            shape = shape,
            query = query,
            onQueryChange = onQueryChange,
            focusRequester = focusRequester,
            hint = hint,
            textStyle = textStyle,
            onSearch = onSearch,
            focusManager = focusManager,
            focusedState = focusedState,
            iconTint = iconTint,
        )
    }
    // The key is constant, so this runs once when SearchBar enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(false, IdleSuspendLambda(focusRequester))
}
