package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable

/**
 * Plain title and value pair with placeholderExists false, unlike the no-icon branch of
 * AffirmRowValueContent.
 */
class AffirmRowValueSlot(
  val titleStyle: t1.b_2,
  val titleFont: androidx.compose.ui.text.TextStyle,
  val titleColor: Long,
  val valueStyle: t1.b_2,
  val valueFont: androidx.compose.ui.text.TextStyle,
  val valueColor: Long,
) : @Composable c0.j_2.() -> Unit by ({
  textPairRow(
    titleStyle = titleStyle,
    titleFont = titleFont,
    titleColor = titleColor,
    valueStyle = valueStyle,
    valueFont = valueFont,
    valueColor = valueColor,
    placeholderExists = false,
  )
})
