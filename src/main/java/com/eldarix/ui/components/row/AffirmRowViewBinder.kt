package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import row.SecondSlotViewProvider
import androidx.compose.foundation.layout.BoxScope

/** Row slot content that hosts the view built by [SecondSlotViewProvider] for [row]. */
class AffirmRowViewBinder(val row: AffirmRow) {
  val content: @Composable BoxScope.() -> Unit = ({
    /**
     * Keyed on row, so the provider is reused across recompositions and rebuilt only when row
     * changes.
     */
    AndroidView(factory = remember(row) { SecondSlotViewProvider(row) })
  }) }
