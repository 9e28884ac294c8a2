/*
 * Provides Box-scoped row content that always draws the title and value pair through textPairRow,
 * with no icon branch.
 */
package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.text.AnnotatedString

class AffirmRowValueSlot(
  val titleStyle: AnnotatedString,
  val titleFont: androidx.compose.ui.text.TextStyle,
  val titleColor: Long,
  val valueStyle: AnnotatedString,
  val valueFont: androidx.compose.ui.text.TextStyle,
  val valueColor: Long,
) : @Composable BoxScope.() -> Unit by ({
  /**
   * Here placeholderExists is false, which is the one difference from the no-icon path of
   * AffirmRowValueContent.
   */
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
