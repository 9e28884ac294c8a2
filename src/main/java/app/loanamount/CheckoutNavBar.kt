package app.loanamount

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.navbar.NavBarSlots
import app.navbar.NavBarStyle
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.IconButton
import icons.iconPainter

/**
 * Header nav bar of the checkout amount screens: back arrow on the left, close button on the
 * right, [title] below them, [topPadding] above the bar and an optional divider under it.
 */
@Composable
fun CheckoutNavBar(
  title: @Composable () -> Unit,
  onBackClick: () -> Unit,
  onCloseClick: () -> Unit,
  topPadding: Dp,
  showDivider: Boolean,
) {
  Column(modifier = Modifier.fillMaxWidth().padding(top = topPadding)) {
    NavBarSlots(
      leadingContent = NavBarBackButton(onBackClick),
      centerContent = { title() },
      style = NavBarStyle.HEADER,
      trailingContent = NavBarCloseButton(onCloseClick),
    )
    if (showDivider) {
      HorizontalDivider()
    }
  }
}

/** Nav bar slot with a close button that calls [onClick] when tapped. */
private fun NavBarCloseButton(onClick: () -> Unit): @Composable BoxScope.() -> Unit = {
  IconButton(
    painter = iconPainter(DrawableResources.icon_close),
    contentDescription = stringResource(StringIds.accessibility_close_navigation_action),
    onClick = onClick,
    size = ButtonSize.LARGE,
  )
}
