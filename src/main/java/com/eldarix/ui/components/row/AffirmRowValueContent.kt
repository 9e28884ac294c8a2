/*
 * Provides Box-scoped row content that shows a title and a value, choosing between two row layouts
 * by whether an icon resource is present.
 */
package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.text.AnnotatedString

/** Shows the titled row when an icon is given, otherwise the plain text pair. */
class AffirmRowValueContent(
  val iconRes: Int?,
  val titleStyle: AnnotatedString,
  val titleFont: androidx.compose.ui.text.TextStyle,
  val titleColor: Long,
  val valueStyle: AnnotatedString,
  val valueFont: androidx.compose.ui.text.TextStyle,
  val valueColor: Long,
  val padding: androidx.compose.ui.graphics.Color,
) : @Composable BoxScope.() -> Unit by ({
  /**
   * Without an icon, the plain pair is drawn with placeholderExists set to true, unlike
   * AffirmRowValueSlot, which passes false.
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
    // With an icon, padding goes only to titledTextRow, and the plain pair never receives it.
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
