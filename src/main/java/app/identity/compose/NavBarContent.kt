/*
 * Draws the update-email screen's leading nav bar control: a large left-arrow icon button with an
 * accessible back description, whose click forwards a back event to the given handler.
 */
package app.identity.compose

import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter.UpdateEmailEvent
import com.eldarix.ui.components.button.IconButton
import androidx.compose.ui.res.painterResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.button.ButtonSize
import events.UiEventHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
internal fun NavBarContent(
  onBack: UiEventHandler<UpdateEmailEvent>,
) {
  IconButton(
    size = ButtonSize.LARGE,
    painter = painterResource(DrawableResources.icon_arrow_left),
    contentDescription = stringResource(StringIds.accessibility_back_navigation_action),
    onClick = remember(onBack) { NavBarActionProvider(onBack) },
  )
}
