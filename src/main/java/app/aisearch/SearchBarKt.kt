/*
 * Builds the AI search bar from a stateless text field. The caller owns the TextFieldValue and
 * receives every edit, IME search press, clear tap and focus change through callbacks.
 * SearchTextField tracks focus locally only to pick the leading icon tint. It also draws a hint
 * while the text is empty and requests focus when highlighted becomes true. SearchBar wraps it in
 * a rounded surface with a border, shows the close icon only while the query has text, calls
 * onSeen each time the field gains focus, and places a cancel label beside it.
 */
package app.aisearch

import aisearch.R as AiSearchR
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.AppTheme as ThemedContent
import common.R as CommonR
import design.R as DesignR

@Composable
fun SearchTextField(
    hintText: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTypography.current.bodyRegular,
    onSearchImeClick: (TextFieldValue) -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    textFieldValue: TextFieldValue,
    highlighted: Boolean = false,
    readOnly: Boolean = false,
    @DrawableRes trailingIconRes: Int? = null,
    onClear: (() -> Unit)?,
    onFocusChanged: (Boolean) -> Unit,
    leadingIconRes: Int? = null,
) {
    val focusRequester = remember { FocusRequester() }
    // Seeded from highlighted only on first composition; after that it follows real focus events,
    // so a later change to highlighted alone does not change the tint until focus actually moves.
    val focusState = remember { mutableStateOf(highlighted) }
    // Only the leading icon uses this tint; the trailing icon keeps the default content tint.
    val iconColor = if (focusState.value) {
        LocalColors.current.iconColors.accent
    } else {
        LocalColors.current.iconColors.neutral
    }
    val cornerRadius = LocalDimensions.current.cornerRadiusSearchBar
    val shape = RoundedCornerShape(cornerRadius)
    val focusManager = LocalFocusManager.current
    ThemedContent {
        // The value lives in the caller's TextFieldValue. With singleLine and ImeAction.Search,
        // the keyboard action key calls onSearchImeClick with the value from this composition and
        // then clears focus, which in turn reports onFocusChanged(false).
        BasicTextField(
            value = textFieldValue,
            onValueChange = onValueChange,
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    focusState.value = state.isFocused
                    // The callback runs on every focus change, gained or lost; SearchBar filters
                    // it down to gains.
                    onFocusChanged(state.isFocused)
                },
            readOnly = readOnly,
            textStyle = textStyle,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearchImeClick(textFieldValue)
                focusManager.clearFocus()
            }),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.clip(shape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (leadingIconRes != null) {
                        Icon(
                            painter = painterResource(leadingIconRes),
                            contentDescription = null,
                            tint = iconColor
                        )
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        // The hint is drawn beneath innerTextField in the same Box and vanishes
                        // with the first character, e.g. text "a" hides it.
                        if (textFieldValue.text.isEmpty()) {
                            Text(text = hintText, style = textStyle)
                        }
                        innerTextField()
                    }
                    if (trailingIconRes != null) {
                        // Tapping the trailing icon calls onClear only if one was given; with a
                        // null onClear the icon still shows but the tap does nothing.
                        Icon(
                            painter = painterResource(trailingIconRes),
                            contentDescription = null,
                            modifier = Modifier.clickable { onClear?.invoke() }
                        )
                    }
                }
            }
        )
    }
    // Requests focus whenever the field is shown highlighted
    LaunchedEffect(highlighted) {
        // The effect restarts only when highlighted changes; turning it false leaves the current
        // focus untouched.
        if (highlighted) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun SearchBar(
    query: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    hintText: String,
    onSearchImeClick: (TextFieldValue) -> Unit,
    onCancelPressed: () -> Unit,
    modifier: Modifier = Modifier,
    onClear: (() -> Unit)?,
    onSeen: (() -> Unit)?,
    highlighted: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val dimensions = LocalDimensions.current
        val shape = RoundedCornerShape(dimensions.cornerRadiusSearchBar)
        // Order in this chain matters: padding comes before clip, so the end gap stays unpainted,
        // and clip comes before background and border so both follow the rounded shape. The
        // trailing close icon is passed only for non-empty text, e.g. "" gives null and no icon.
        SearchTextField(
            hintText = hintText,
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensions.screenHorizontalMargin)
                .clip(shape)
                .background(LocalColors.current.backgroundColors.colorBgSurfaceSecondary)
                .border(dimensions.borderWidth, Color(0xFF4A4AF4), shape),
            onSearchImeClick = onSearchImeClick,
            onValueChange = onQueryChange,
            textFieldValue = query,
            highlighted = highlighted,
            readOnly = false,
            trailingIconRes = if (query.text.isNotEmpty()) DesignR.drawable.icon_close else null,
            onClear = onClear,
            onFocusChanged = { focused -> if (focused) onSeen?.invoke() },
            leadingIconRes = AiSearchR.drawable.icon_affirm_ai
        )
        // Cancel sits outside the weighted slot, so it keeps its natural width and the field takes
        // the rest of the row.
        Text(
            text = stringResource(CommonR.string.cancel),
            modifier = Modifier.clickable(onClick = onCancelPressed),
            color = LocalColors.current.text.accent,
            style = LocalTypography.current.headline,
        )
    }
}
