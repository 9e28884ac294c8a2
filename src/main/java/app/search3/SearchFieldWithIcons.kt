package app.search3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources

/**
 * The search page's query field: a search icon (its tap goes to [onClickLeadingIcon]), the query
 * with [hintText] while it is empty, and the [trailingIcon] when given, whose tap hands the query
 * text to [onClickTrailingIcon]. The keyboard's search action hands the text to [onSearchImeClick].
 * The field asks for focus whenever [enabled] turns true.
 */
@Composable
fun searchField(
  hintText: String,
  modifier: Modifier,
  onSearchImeClick: (String) -> Unit,
  onQueryChange: (TextFieldValue) -> Unit,
  query: TextFieldValue,
  enabled: Boolean,
  trailingIcon: Int?,
  onClickLeadingIcon: (() -> Unit)?,
  onClickTrailingIcon: (String) -> Unit,
) {
  val focusRequester = remember { FocusRequester() }
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    IconButton(onClick = { onClickLeadingIcon?.invoke() }) {
      Icon(painterResource(DrawableResources.icon_search), null)
    }
    BasicTextField(
      value = query,
      onValueChange = onQueryChange,
      modifier = Modifier.weight(1f).padding(horizontal = 8.dp).focusRequester(focusRequester),
      singleLine = true,
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
      keyboardActions = KeyboardActions(onSearch = { onSearchImeClick(query.text) }),
      decorationBox = { field ->
        if (query.text.isEmpty()) Text(hintText)
        field()
      },
    )
    if (trailingIcon != null) {
      IconButton(onClick = { onClickTrailingIcon(query.text) }) {
        Icon(painterResource(trailingIcon), null)
      }
    }
  }
  LaunchedEffect(enabled) {
    if (enabled) focusRequester.requestFocus()
  }
}
