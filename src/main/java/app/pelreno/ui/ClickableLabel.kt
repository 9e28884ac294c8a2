/*
 * Draws a shadowed, tappable box on the neutral background, with the optional text centred in it.
 */
package app.pelreno.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import theme.colors
import theme.dimensions
import theme.typography

object ClickableLabel {
  @Composable
  fun Render(modifier: Modifier = Modifier, text: String?, onClick: (() -> Unit)?) {
    // The shadow comes before the background in the chain, so the shadow follows the rounded shape
    // around it.
    val container =
      modifier
        .shadow(dimensions.size3, RoundedCornerShape(dimensions.labelCornerRadius))
        .background(colors.backgroundNeutral)
    // The arguments run start, top, end, bottom, so the horizontal margin sits on both sides and
    // the vertical margin on top and bottom.
    val constraints =
      Modifier.padding(
        dimensions.screenHorizontalSmallMargin,
        dimensions.screenVerticalSmallMargin,
        dimensions.screenHorizontalSmallMargin,
        dimensions.screenVerticalSmallMargin,
      )
    Box(
      modifier = container.clickable { onClick?.invoke() },
      contentAlignment = Alignment.Center,
    ) {
      // With null text the box still draws its shadow and background, but has no content.
      if (text != null) {
        Text(
          text = text,
          modifier = constraints,
          color = colors.contentAccent,
          style = typography.bodySemibold,
        )
      }
    }
  }
}
