/*
 * Holds row styling: padding that depends on the theme, plus value types describing a progress bar
 * and row spacing.
 */
package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import affirm.theme.LocalCustomDimensions
import theme.LocalThemeDefaults
import androidx.compose.foundation.layout.PaddingValues

object AffirmRowStyles {

  /** Row padding: the screen margin horizontally, and size3 or 10dp vertically. */
  @JvmStatic
  @Composable
  fun rowPadding(): PaddingValues = when {
    // The LocalThemeDefaults flag alone decides the vertical inset, and it is read during
    // composition, so rowPadding must be called from a composable.
    LocalThemeDefaults.current -> {
      LocalCustomDimensions.current.let {
        // The arguments run start, top, end, bottom.
        PaddingValues(it.screenHorizontalMargin, it.size3, it.screenHorizontalMargin, it.size3)
      }
    }
    else -> LocalCustomDimensions.current.let {
      PaddingValues(it.screenHorizontalMargin, 10.dp, it.screenHorizontalMargin, 10.dp)
    }
  }

  data class ProgressBarProperties(
    val style: ProgressBarStyle,
    val progress: Float,
  )

  enum class ProgressBarStyle {
    ACCENT,
    CRITICAL,
  }

  enum class RowSpacing {
    FULL, INDENTED, NONE;
  }
}
