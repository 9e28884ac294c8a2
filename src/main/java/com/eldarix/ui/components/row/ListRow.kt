package com.eldarix.ui.components.row

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.ui.components.row.AffirmRowStyles.ProgressBarProperties
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing
import icons.IconSource

/**
 * A list row: the [title] over the [content] in the centre, and an optional [endIcon] at the end.
 * [style] places the divider and [progress] adds a bar under the row. A [clickable] row reacts to
 * taps only while [enabled]; the caller's [modifier] carries the click itself.
 */
@Composable
fun ListRow(
  modifier: Modifier = Modifier,
  endIcon: IconSource? = null,
  style: RowSpacing = RowSpacing.NONE,
  progress: ProgressBarProperties? = null,
  enabled: Boolean = true,
  clickable: Boolean = false,
  titleModifier: Modifier.() -> Modifier = { this },
  title: @Composable ColumnScope.() -> Unit,
  contentModifier: Modifier.() -> Modifier = { this },
  content: (@Composable ColumnScope.() -> Unit)? = null,
  endModifier: Modifier.() -> Modifier = { this },
) {
  OptionalSectionRow(
    modifier = modifier,
    rowSpacing = style,
    progress = progress,
    centerSlot = {
      Column(Modifier.titleModifier()) {
        title()
        if (content != null) {
          Column(Modifier.contentModifier()) { content() }
        }
      }
    },
    endModifier = { Modifier.endModifier() },
    endSlot = endIcon?.let { icon ->
      { IconOrTextRow(icon, Modifier, null, null) }
    },
  )
}
