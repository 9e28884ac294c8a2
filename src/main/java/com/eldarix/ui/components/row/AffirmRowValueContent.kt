package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable

/** Shows the titled row when an icon is given, otherwise the plain text pair. */
class AffirmRowValueContent(
  val iconRes: Int?,
  val titleStyle: t1.b_2,
  val titleFont: androidx.compose.ui.text.TextStyle,
  val titleColor: Long,
  val valueStyle: t1.b_2,
  val valueFont: androidx.compose.ui.text.TextStyle,
  val valueColor: Long,
  val padding: androidx.compose.ui.graphics.Color,
) : @Composable c0.j_2.() -> Unit by ({
  /**
   * Without an icon, the plain pair is drawn with placeholderExists true. Padding is used only by
   * the titled row that shows the icon.
   */
  if (iconRes == null) {
    textPairRow(
      titleStyle = titleStyle,
      titleFont = titleFont,
      titleColor = titleColor,
      valueStyle = valueStyle,
      valueFont = valueFont,
      valueColor = valueColor,
      placeholderExists = true,
    )
  } else {
    titledTextRow(
      iconRes,
      padding = padding,
      titleStyle = titleStyle,
      titleFont = titleFont,
      titleColor = titleColor,
      valueStyle = valueStyle,
      valueFont = valueFont,
      valueColor = valueColor,
    )
  }
})
