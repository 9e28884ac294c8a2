/*
 * Draws a flat material TopAppBar in the theme's background color, with a back arrow button and an
 * optional title slot.
 */
package topbar

import accessibility.R as AccessibilityR
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalColors

/**
 * A page's top bar: a back arrow that calls [onNavigationClick], then the [title] when given.
 */
@Composable
fun NavigationTopBar(
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
) {
    // With elevation 0.dp no shadow separates the bar from the page. The background reads
    // LocalColors, which throws unless a theme provides it.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onNavigationClick, modifier = Modifier.testTag("navigation_top_bar_back")) {
                // The testTag lets UI tests find the button. The content description comes from a
                // string resource, so screen readers announce the back action.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = stringResource(AccessibilityR.string.accessibility_back_navigation_action),
                )
            }
        },
        backgroundColor = LocalColors.current.background,
        elevation = 0.dp,
    )
}
