package app.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label of a text button, showing [text] with the default text styling.
 */
@Composable
internal fun RowScope.SecondaryButtonLabel(text: String) {
    // Renders the same as TextButtonLabel, and RowScope limits it to button content.
    Text(text)
}
