/*
 * Draws a page's header as a column: a full-width row of icon buttons, then the caller's content
 * beneath it. Back sits at the start, and a weighted spacer pushes help to the end, with close
 * after help only when showAction is true. Each button forwards its tap to the matching callback
 * and carries a test tag for UI tests. All the icons share one tint read from the theme's primary
 * text colour.
 */
package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import theme.LocalColors

/**
 * A page's top bar: back on the leading edge, help and (when [showAction]) close on the trailing
 * edge, with the page's title section from [content] below it.
 */
@Composable
fun PageHeader(
    showAction: Boolean,
    content: @Composable () -> Unit,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // Read once per composition, so every icon in the row gets the same tint from whatever
    // LocalColors provides at this point in the tree.
    val iconColor = LocalColors.current.text.primary
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick, modifier = Modifier.testTag("PageHeaderBackTag")) {
                Icon(
                    Icons.Filled.ArrowBack,
                    contentDescription = stringResource(strings.R.string.accessibility_back_navigation_action),
                    tint = iconColor,
                )
            }
            // Takes all leftover width, so help and close sit at the trailing edge however wide
            // the row is; without it they would follow back directly.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onHelpClick, modifier = Modifier.testTag("PageHeaderHelpTag")) {
                Icon(
                    Icons.Outlined.HelpOutline,
                    contentDescription = stringResource(strings.R.string.accessibility_help),
                    tint = iconColor,
                )
            }
            // When false, close is left out of the row rather than hidden, so help is the last
            // item and onActionClick cannot fire.
            if (showAction) {
                IconButton(onClick = onActionClick, modifier = Modifier.testTag("PageHeaderActionTag")) {
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = stringResource(strings.R.string.accessibility_close_navigation_action),
                        tint = iconColor,
                    )
                }
            }
        }
        // Drawn after the row, so the title section sits below the buttons at full width.
        content()
    }
}
