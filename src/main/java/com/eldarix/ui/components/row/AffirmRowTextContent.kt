/*
 * Provides Box-scoped row content that draws a label, or else a resource icon.
 */
package com.eldarix.ui.components.row

import P0.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.network.status.Either
import icons.Icon
import icons.IconSource
import icons.rememberIcon
import androidx.compose.foundation.layout.BoxScope

/** Shows the label when one is given, otherwise the icon when one is given. */
class AffirmRowTextContent(
  val labelValues: Either<String, androidx.compose.ui.graphics.painter.Painter>?,
  val modifier: Modifier.Companion,
  val fontSize: H1.i,
  val padding: androidx.compose.ui.graphics.Color,
  val iconRes: Int?,
  val contentModifier: Modifier,
  val textAlign: Int,
) : @Composable BoxScope.() -> Unit by ({
  /**
   * The order matters: a non-null label wins even when iconRes is also set, and when both are null
   * nothing is drawn.
   */
  when {
    labelValues != null -> rowLabel(labelValues, modifier, fontSize, padding)
    // The icon takes contentModifier passed through r_2.a with 2.5f, and uses textAlign as its
    // alignment.
    iconRes != null -> Icon(
      painter = rememberIcon(IconSource.Resource(iconRes)).value,
      modifier = r_2.a(contentModifier, 2.5f),
      alignment = textAlign,
    )
  }
})
