/*
 * Draws the how-this-works page from the state provider's current state: a fixed nav bar whose
 * close icon sends the Close event to the provider's event handler, over a scrolling column with
 * the optional title and one row per bullet.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import affirm.theme.localCustomDimensions
import app.bullets.BulletListItem
import app.images.drawablePainter
import app.limits.state.HowThisWorksStateProvider
import app.limits.state.HowThisWorksStateProvider.HowThisWorksEvent
import app.navbar.NavBar
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import theme.LocalColors
import theme.LocalTypography
import ui.copy.AffirmCopyText

/** The how-this-works page: a close button, the title and the bullets, each after its icon. */
@Composable
fun HowThisWorksContent(viewModel: HowThisWorksStateProvider) {
  val state = viewModel.state.value
  // The screen's horizontal margin also serves as the gap above each bullet and between a bullet's
  // icon and its text.
  val spacing = localCustomDimensions.current.screenHorizontalMargin
  Column(modifier = Modifier.fillMaxSize().background(LocalColors.current.background)) {
    NavBar(
      navigationIcon = NavBarIcon(
        drawablePainter(DrawableResources.icon_close),
        contentDescription = "",
        onClick = { viewModel.uiEventHandler.onEvent(HowThisWorksEvent.Close) },
      ),
    )
    // Only this inner column scrolls, so the nav bar stays in place above long content.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = spacing)) {
      state.title?.let { title ->
        AffirmCopyText(copy = title, style = LocalTypography.current.title2SemiBold)
      }
      // Only Bullet items draw a row; any other kind of list item draws nothing.
      state.infoBullets.forEach { item ->
        when (item) {
          is BulletListItem.Bullet -> Row(
            modifier = Modifier.padding(top = spacing),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // A bullet without an icon starts its text at the margin; one without copy shows just
            // the icon.
            item.icon?.let { icon ->
              Image(
                painter = drawablePainter(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = spacing),
              )
            }
            item.copy?.let { copy ->
              AffirmCopyText(copy = copy, style = LocalTypography.current.bodyRegular)
            }
          }
        }
      }
    }
  }
}
