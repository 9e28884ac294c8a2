/*
 * Forwards its arguments to Surface, pairing a button style with enabled state and content.
 */
package app.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import w0.ButtonStyle

@Composable
@PublishedApi
internal fun WrapperContent(
    modifier: Modifier,
    isEnabled: Boolean,
    colors: ButtonStyle,
    content: @Composable () -> Unit,
) {

    Surface(
        modifier = modifier,
        enabled = isEnabled,
        colors = colors,
        content = content
    )

}
