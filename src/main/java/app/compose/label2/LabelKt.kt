@file:JvmName("LabelKt")

package app.compose.label2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography

/**
 * A Text box with a border around it
 *
 * @param index the label text
 * @param borderColor the color of the border
 * @param textColor the color of the text
 * @param modifier the provided modifier
 */
@Composable
@JvmName("LabeledText")
fun LabeledText(
  index: String,
  borderColor: Color = LocalColors.current.indigo50,
  textColor: Color = LocalColors.current.indigo50,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first, so anything it adds sits outside the circular border. The
  // border and the fixed iconNormal size are applied after it.
  Box(
    modifier = modifier.border(
      width = LocalCustomDimensions.current.size05,
      color = borderColor,
      shape = CircleShape
    ).size(LocalCustomDimensions.current.iconNormal),
    contentAlignment = Alignment.Center
  ) {
    // The text is centered in the fixed-size circle, and nothing here scales it to fit.
    Text(
      text = index,
      color = textColor,
      style = LocalTypography.current.bodySemibold
    )
  }
}
