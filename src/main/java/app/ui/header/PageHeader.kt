/*
 * Fills the inline nav bar's three slots. The leading slot is a vertically centred row with a
 * back-arrow button that calls onNavigationClick, followed by the caller's leading content. The
 * centre shows the title and the trailing slot shows the caller's content. The arrow and the title
 * use the primary text colour from LocalColors.
 */
package app.ui.header

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.navbar.NavBarStyle
import app.navbar.NavBarSlots
import theme.LocalColors

/**
 * A tab page's header bar: the navigation icon and [leadingContent] on the leading edge, [title]
 * in the centre and [trailingContent] on the trailing edge.
 */
@Composable
fun PageHeader(
    onNavigationClick: () -> Unit,
    title: String,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    NavBarSlots(
        leadingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigationClick) {
                    Icon(
                        Icons.Filled.ArrowBack,
                        contentDescription = stringResource(strings.R.string.accessibility_back_navigation_action),
                        tint = LocalColors.current.text.primary,
                    )
                }
                // Placed after the button, so caller content always sits to the trailing side of
                // the back arrow.
                leadingContent()
            }
        },
        centerContent = { Text(title, color = LocalColors.current.text.primary) },
        style = NavBarStyle.INLINE,
        trailingContent = { trailingContent() },
    )
}
