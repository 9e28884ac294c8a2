package com.eldarix.ui.components.row

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.ui.components.row.AffirmRowStyles.ProgressBarStyle
import theme.LocalColors

/** The progress bar under a row, filled to [progress] (0 to 1) in the colour of its [style]. */
@Composable
fun ProgressBar(progress: Float, modifier: Modifier, style: ProgressBarStyle) {
  val colors = LocalColors.current
  LinearProgressIndicator(
    progress = progress,
    modifier = modifier.fillMaxWidth(),
    color = when (style) {
      ProgressBarStyle.ACCENT -> colors.backgroundAccent
      ProgressBarStyle.CRITICAL -> colors.backgroundCritical
    },
    backgroundColor = colors.divider,
  )
}
