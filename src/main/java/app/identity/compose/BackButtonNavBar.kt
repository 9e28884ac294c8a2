/*
 * Supplies nav-bar slot content, called with a BoxScope, that draws a large left-arrow icon button
 * with an accessibility label and passes taps through BackClickAction to the given PageEvent
 * handler.
 */
package app.identity.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.action.BackClickAction
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.button.ButtonSize
import events.UiEventHandler
import com.eldarix.identity.shared.pages.compose.Ssn4Page.PageEvent
import com.eldarix.ui.components.button.IconButton
import androidx.compose.ui.res.painterResource

internal class BackButtonNavBar(private val onBackClick: UiEventHandler<PageEvent>) :
  @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope) {
    // The click action is remembered on onBackClick, so one instance is reused across
    // recompositions until the handler changes.
    IconButton(
      size = ButtonSize.LARGE,
      icon = painterResource(ResourceIds.icon_arrow_left),
      contentDescription = stringResource(
        StringIds.accessibility_back_navigation_action
      ),
      onClick = remember(onBackClick) { BackClickAction(onBackClick, 2) }
    )
  }
}
