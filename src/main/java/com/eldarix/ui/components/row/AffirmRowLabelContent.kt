/*
 * Turns an optional label into Box-scoped row content by delegating the function type to a lambda
 * that calls rowLabel.
 */
package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.network.status.Either
import androidx.compose.foundation.layout.BoxScope

class AffirmRowLabelContent(
  val labelValues: Either<String, androidx.compose.ui.graphics.painter.Painter>?,
  val modifier: Modifier.Companion,
  val fontSize: H1.i,
  val padding: androidx.compose.ui.graphics.Color,
) : @Composable BoxScope.() -> Unit by ({
  /**
   * When labelValues is null, the slot draws nothing.
   */
  if (labelValues != null) {
    rowLabel(labelValues, modifier, fontSize, padding)
  }
})
