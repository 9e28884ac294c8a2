/*
 * Compose pieces of the ATM locator screen: a themed message card, the top bar's back arrow, and a
 * modifier that shakes an element once. The card and icon read colours, dimensions and type from
 * the theme; the shake keeps its own animation state per element and reports its end through a
 * callback.
 */
package atmlocatorui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import affirm.theme.getTypography
import icons.iconPainter
import theme.getColors
import theme.getDimensions
import icons.R as IconR
import strings.R as StringR

/** The ATM locator's message card over the map: an optional title above the message. */
@Composable
fun AtmStatusMessage(title: String?, message: String) {
  val dimensions = getDimensions()
  // Padding comes both before and after the background: the first pair is margin outside the
  // rounded fill, the second spaces the text inside it.
  Column(
    Modifier
      .padding(horizontal = dimensions.spacingLarge, vertical = dimensions.spacingMedium)
      .fillMaxWidth()
      .background(getColors().backgroundNeutral, RoundedCornerShape(dimensions.cornerRadius))
      .padding(horizontal = dimensions.spacingLarge, vertical = dimensions.spacingMedium)
  ) {
    // With a null title only the message line shows.
    if (title != null) Text(title, style = getTypography().bodySemibold)
    Text(message, style = getTypography().body)
  }
}

/** The back arrow of the locator's top bar. */
@Composable
fun TopBarIcon() {
  Icon(iconPainter(IconR.drawable.icon_arrow_left), stringResource(StringR.string.go_back), tint = getColors().iconPrimary)
}

/**
 * Shakes the element sideways once while [enabled] is true, then calls [onAnimationFinish].
 */
fun Modifier.shake(enabled: Boolean, onAnimationFinish: () -> Unit): Modifier = composed {
  // remember keeps one Animatable across recompositions, and composed gives each modified element
  // its own.
  val offset = remember { Animatable(0f) }
  // The effect is keyed on enabled, so staying true does not restart it; a second shake needs
  // enabled to go false and back to true, and going false mid-shake cancels the running one.
  LaunchedEffect(enabled) {
    if (enabled) {
      // Starting from 0, the offset runs to -12 at 50 ms, 12 at 150, -8 at 250 and 8 at 325, then
      // settles on the 0 target at 400.
      offset.animateTo(0f, keyframes {
        durationMillis = 400
        -12f at 50
        12f at 150
        -8f at 250
        8f at 325
      })
      // Reached only when the animation ends without being cancelled.
      onAnimationFinish()
    }
  }
  // The float is read as dp, so -12f moves the element 12 dp left.
  offset(x = offset.value.dp)
}
