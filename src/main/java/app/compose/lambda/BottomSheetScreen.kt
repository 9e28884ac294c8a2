/*
 * Builds a stateless full-screen page: a nav bar whose close icon calls navBarCloseClick, a middle
 * area with an image, a title and body text, and a full-width button that calls ctaClicked. Both
 * callbacks come from the caller, so this function only lays out resources and forwards taps.
 * JvmName sets the JVM class name that holds the file's top-level function.
 */
@file:JvmName("BottomSheetScreen")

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navbar.NavBar
import navigation3.AccessibilityStrings
import app.resources4.ResourceIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import app.pelvofen.envelope2.StringResIds
import app.pelvofen.envelope2.DrawableResources
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.ui.components.button.TextButton
import theme.colors
import theme.dimensions
import theme.typography

@Composable
fun BottomSheetScreen(
  navBarCloseClick: () -> Unit,
  ctaClicked: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize().background(color = Color.White), verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
    // The icon is named in full from app.resources4 because the plain DrawableResources import in
    // this file points to app.pelvofen.envelope2. The close icon carries an accessibility label
    // and calls navBarCloseClick.
    NavBar(navigationIcon = NavBarIcon(painterResource(app.resources4.DrawableResources.icon_close), stringResource(AccessibilityStrings.accessibility_close_navigation_action),
        navBarCloseClick), color = colors.navBarBackground)
    // weight(1f) gives this column all the height left after the nav bar and the button. That
    // keeps the button at the bottom and centres the image and texts in the rest. Without it, the
    // button would follow right after the body text.
    Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(
      start = dimensions.horizontalPadding,
      end = dimensions.horizontalPadding,
    ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      Image(painter = painterResource(DrawableResources.we_ve_got_your_back), contentDescription = "")
      Text(text = stringResource(StringResIds.calvafen_take_over_revamp_bottom_sheet_title), modifier =
          Modifier.padding(top = dimensions.sectionSpacing), style = typography.title)
      Text(text = stringResource(StringResIds.calvafen_take_over_revamp_bottom_sheet_body), modifier =
          Modifier.padding(top = dimensions.contentSpacing), style = typography.body)
    }
    // Padding comes before fillMaxWidth, so the button spans the width less horizontalPadding on
    // each side.
    TextButton(text =
        stringResource(StringResIds.calvafen_take_over_revamp_bottom_sheet_cta), onClick = ctaClicked,
        modifier = Modifier.padding(
      start = dimensions.horizontalPadding,
      top = dimensions.verticalPadding,
      end = dimensions.horizontalPadding,
      bottom = dimensions.verticalPadding,
    ).fillMaxWidth(), size = ButtonSize.MEDIUM, emphasis = ButtonEmphasis.PRIMARY, tone =
        ButtonTone.ACCENT)
  }
}
