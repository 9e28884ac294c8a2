/*
 * Supplies the RowScope content of a button by stacking the label row and, when enabled is true, a
 * loading spinner in one Box aligned to the top start. With enabled true, the label row gets alpha
 * 0 and the spinner draws over its space. With enabled false, the label row is fully opaque and no
 * spinner is added.
 */
package com.eldarix.ui.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.ui.button.ButtonSize
import androidx.compose.ui.text.AnnotatedString

class ButtonContent(
  private val enabled: Boolean,
  private val iconPosition: IconPosition,
  private val buttonSize: ButtonSize,
  private val backgroundColor: Color,
  private val textStyle: AnnotatedString,
  private val interactionSource: androidx.compose.material.ButtonColors,
  private val pressed: Boolean,
) : (@Composable RowScope.() -> Unit) {

  @Composable
  override fun invoke(rowScope: RowScope) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
        content = {
          val modifier = Modifier.alpha(if (enabled) 0F else 1F)
          ButtonLabelRow(
              iconPosition = iconPosition,
              textStyle = textStyle,
              backgroundColor = backgroundColor,
              interactionSource = interactionSource,
              pressed = pressed,
              buttonSize = buttonSize,
              modifier = modifier
          )

          if (enabled) {
            val color = interactionSource.a(pressed).value
            // Size comes from buttonSize.iconSize() and stroke width from
            // loadingSpinnerStrokeWidth, so the spinner scales with the button; its color is the
            // value of interactionSource.a(pressed).
            LoadingSpinner(
                size = buttonSize.iconSize(),
                color = color,
                strokeWidth = buttonSize.loadingSpinnerStrokeWidth
            )
          }
        }
    )
  }
}
