/*
 * Sets up the state for a themed search field and delegates its drawing to SearchFieldContent
 * inside ProvideAppTheme. It remembers a FocusRequester and a boolean focus state, and picks an
 * indigo or default icon colour from that state. It also builds a rounded shape with four equal
 * corners from the theme. After the content is composed, a LaunchedEffect keyed on enabled may
 * move focus into the field through the shared requester.
 */
package app.search4

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import theme.LocalTypography as LocalDeprecatedTypography
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions
import app.theme.ProvideAppTheme
import kotlinx.coroutines.CoroutineScope

@Composable
fun SearchTextField(
    hint: String,
    modifier: Modifier?,
    textStyle: TextStyle = LocalDeprecatedTypography.current.bodyRegular,
    onValueChange: ((String) -> Unit)? = null,
    onFocusChange: ((TextFieldValue) -> Unit)? = null,
    value: TextFieldValue?,
    enabled: Boolean = false,
    selected: Boolean = true,
    color: Color? = null,
    trailingIconId: Int? = null,
    trailingIcon: Int?,
    onTrailingClick: (() -> Unit)? = null,
    onSearch: (() -> Unit)?,
    onSubmit: ((Boolean) -> Unit)?,
) {
    // Remembered so that the content attaches the same requester that the focus effect later uses.
    val focusRequester = remember { FocusRequester() }
    // Seeded from enabled only on first composition; later changes to enabled do not reset it.
    val expanded = remember { mutableStateOf(enabled) }

    // Reading expanded.value here makes this composable recompose when the state flips, which
    // recomputes the colour.
    val focusedBorderColor = if (expanded.value) {
        LocalThemeColors.current.iconColors.colorIconBrandIndigo
    } else {
        LocalThemeColors.current.iconColors.colorIconDefault
    }

    val cornerSize = CornerSize(LocalThemeDimensions.current.cornerRadiusMedium)
    val shape = RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
    val focusManager = LocalFocusManager.current

    ProvideAppTheme(
        rememberComposableLambda(
            -1333702534,
            true,
            SearchFieldContent(
                modifier,
                selected,
                enabled,
                color,
                shape,
                trailingIcon,
                onValueChange,
                value,
                onSubmit,
                focusRequester,
                hint,
                onFocusChange,
                textStyle,
                onSearch,
                focusManager,
                expanded,
                trailingIconId,
                onTrailingClick,
                focusedBorderColor
            )
        )
    )

    // Requests focus once the field is marked as focused
    val focusEffect = remember(enabled) { FocusClearEffect(enabled, focusRequester, null) }
    // The effect object is rebuilt when enabled changes, and LaunchedEffect restarts on the same
    // key. With the default enabled=false it runs but requests nothing; switching enabled to true
    // requests focus once.
    LaunchedEffect(enabled, focusEffect as suspend CoroutineScope.() -> Unit)
}
