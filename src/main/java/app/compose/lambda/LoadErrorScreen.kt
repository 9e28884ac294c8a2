/*
 * Shows a data-load error page with a close icon in the nav bar, a sad icon, a headline, a
 * subtitle and a full-width try-again button. It keeps no state: closing calls navBarCloseClick
 * and the button calls tryAgainClick. onErrorPageSeen is handed to the onSeen modifier of the
 * outer column, which decides when it runs. The middle column takes the leftover height, so the
 * button stays at the bottom.
 */
@file:JvmName("LoadErrorScreen")

package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.capture.onSeen
import app.pelvofen.envelope2.StringResIds
import app.navbar.NavBar
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.ui.components.button.TextButton
import androidx.compose.ui.res.painterResource
import theme.colors
import theme.dimensions
import theme.typography

@Composable
fun LoadErrorScreen(
  navBarCloseClick: () -> Unit,
  tryAgainClick: () -> Unit,
  onErrorPageSeen: () -> Unit,
) {
  // onSeen sits on the outer column, which fills the screen, so it is tied to the page as a whole
  // rather than to one element.
  Column(
    modifier = Modifier.fillMaxSize().background(color = Color.White).onSeen { onErrorPageSeen() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // DrawableResources here is the one imported directly from app.resources4.
    NavBar(navigationIcon = NavBarIcon(
      painterResource(DrawableResources.icon_close),
      "",
      navBarCloseClick,
    ), color = colors.navBarBackground)
    // weight(1f) lets this column take the height between the nav bar and the button.
    // Arrangement.Center then centres the icon and the texts vertically within it.
    Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(
      start = dimensions.horizontalPadding,
      end = dimensions.horizontalPadding,
    ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      Image(painter = painterResource(DrawableResources.icon_sad), contentDescription = "")
      Text(text = stringResource(StringResIds.calvafen_take_over_data_load_error_title),
          modifier = Modifier.padding(top = dimensions.titleSpacing),
          style = typography.headline)
      Text(text = stringResource(StringResIds.calvafen_take_over_data_load_error_subtitle),
          modifier = Modifier.padding(top = dimensions.textSpacing),
          style = typography.body)
    }
    // The button only forwards the tap; any retry logic lives in tryAgainClick.
    TextButton(text = stringResource(StringResIds.calvafen_take_over_data_load_error_cta),
        onClick = tryAgainClick,
        modifier = Modifier.padding(
          start = dimensions.horizontalPadding,
          top = dimensions.verticalPadding,
          end = dimensions.horizontalPadding,
          bottom = dimensions.verticalPadding,
        ).fillMaxWidth(),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
        tone = ButtonTone.ACCENT)
  }
}
