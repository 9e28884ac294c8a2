package app.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label of a text button, showing [text] with the default text styling.
 */
@Composable
internal fun RowScope.TextButtonLabel(text: String) {
    // The RowScope receiver limits use to button content lambdas.
    Text(text)
}
