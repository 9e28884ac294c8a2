/*
 * Draws caller content in a Box whose background is the theme's primary surface colour, painted in
 * a rounded shape of cornerRadius, which defaults to the medium corner radius from
 * LocalDimensions.
 */
package app.ui.scaffold

import theme.LocalDimensions
import theme.LocalColors as LocalTokens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun ContentContainer(
  modifier: Modifier = Modifier,
  cornerRadius: Dp = LocalDimensions.current.cornerRadiusMedium,
  fillMaxWidth: Boolean = true,
  content: @Composable BoxScope.() -> Unit,
) {
  val backgroundColor = LocalTokens.current.backgroundColors.colorBgSurfacePrimary
  // The caller's modifier comes first and the background next; fillMaxWidth is added last only
  // when the flag is true, otherwise the chain is left as built.
  Box(
    modifier = modifier
      .background(backgroundColor, RoundedCornerShape(cornerRadius))
      .run { if (fillMaxWidth) fillMaxWidth() else this }
  ) {
    content()
  }
}
