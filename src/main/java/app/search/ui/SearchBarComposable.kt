/*
 * Lays out a search row with a search field filling the free width beside a clickable Cancel
 * label. The caller owns the query state: it receives edits through onQueryChange and IME
 * submissions through onSearchImeClick, and the field only shows the TextFieldValue it is given. A
 * close icon appears as the trailing icon whenever the query has text, and tapping it calls
 * onClearClick.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.resources4.DrawableResources
import app.resources8.StringIds
import app.search3.searchField
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors

@Composable
fun SearchBar(
    query: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    hintText: String,
    onSearchImeClick: (String) -> Unit,
    onCancelPressed: () -> Unit,
    modifier: Modifier = Modifier,
    onClickLeadingIcon: (() -> Unit)?,
    onClearClick: (() -> Unit)?,
    enabled: Boolean,
) {
    val dimensions = LocalCustomDimensions.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For an empty query no trailing icon is passed, so the clear action can only be reached
        // while text is present.
        val trailingIcon = if (query.text.isNotEmpty()) DrawableResources.icon_close else null
        // The icon callback receives a string but ignores it, and a null onClearClick makes the
        // tap do nothing.
        val onTrailingIconClick: (String) -> Unit = { onClearClick?.invoke() }

        // weight(1f) gives the field whatever width the Cancel text leaves, and the test tag lets
        // UI tests find it.
        searchField(
            hintText = hintText,
            modifier = Modifier
                .weight(1f).padding(end = dimensions.screenHorizontalMargin)
                .testTag("searchBarOnSearchPageTestTag"),
            onSearchImeClick = onSearchImeClick,
            onQueryChange = onQueryChange,
            query = query,
            enabled = enabled,
            trailingIcon = trailingIcon,
            onClickLeadingIcon = onClickLeadingIcon,
            onClickTrailingIcon = onTrailingIconClick,
        )

        Text(
            text = stringResource(StringIds.cancel),
            modifier = Modifier.clickable(onClick = onCancelPressed),
            color = ThemeColors.LocalColors.current.textColors.colorTextLink,
            style = LocalTypography.current.bodyMedium
        )
    }
}
