/*
 * Draws a full-size column whose only child is a close icon at the top end, padded and sized from
 * the theme dimensions; tapping the icon calls onCloseClick.
 */
package app.ui.action

import theme.getDimensions
import navigation3.AccessibilityStrings
import icons.Icon2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.resources4.ResourceIds
import affirmcard.StateStore
import compose.ui.painterFor
import resources.stringFor

@Composable
fun AddToWalletScreen(
    modifier: Modifier = Modifier,
    state: StateStore,
    onCardNumberVisibilityChange: () -> Unit,
    onCopyCardNumberStateChanged: (Any) -> Unit,
    onAddToWalletClick: (Any) -> Unit,
    onAddedToWalletClick: () -> Unit,
    onCloseClick: () -> Unit
) {
  val context = LocalContext.current
  // fillMaxSize is chained after the caller's modifier, so the caller's modifiers apply first.
  Column(modifier = modifier.fillMaxSize()) {
    // The content description comes from the accessibility close string, so screen readers
    // announce the icon as a close action.
    Icon2(
        painter = painterFor(ResourceIds.icon_close),
        contentDescription = stringFor(AccessibilityStrings.accessibility_close_navigation_action),
        modifier =
        Modifier
            .padding(
                top = getDimensions().iconPadding,
                end = getDimensions().iconPadding
            )
            .size(getDimensions().iconSize)
            .align(Alignment.End)
            .clickable(onClick = { onCloseClick() }))
  }
}
