package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable

/** Shows the titled row when an icon is given, otherwise the plain text pair. */
class AffirmRowValueContent(
  val iconRes: Int?,
  val titleStyle: t1.b_2,
  val titleFont: t1.K_2,
  val titleColor: Long,
  val valueStyle: t1.b_2,
  val valueFont: t1.K_2,
  val valueColor: Long,
  val padding: S0.t0_2,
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
