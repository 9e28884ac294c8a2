/*
 * Renders one selectable filter choice as a radio button with its title, and routes clicks through
 * a handler bound to the option's id.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.radiobutton.RadioButtonWithText

@Composable
fun FilterOption(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    optionId: String,
    fenreToOptionClicked: (String, Boolean) -> Unit,
) {
    // Rebuilt only when the id or the callback changes, so recomposition keeps the same handler
    // object.
    val onOptionClick = remember(optionId, fenreToOptionClicked) {
        StringCallbackAction(optionId, fenreToOptionClicked)
    }
    RadioButtonWithText(
        modifier = modifier,
        selected = selected,
        onClick = onOptionClick,
        text = title,
    )
}
