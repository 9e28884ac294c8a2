package com.eldarix.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import app.callbacks4.Slot3Provider
import androidx.compose.foundation.layout.BoxScope

/** Row slot content that hosts the view built by [Slot3Provider] for [row]. */
class AffirmRowProgressView(val row: AffirmRow) {
  val content: @Composable BoxScope.() -> Unit = ({
    /**
     * Keyed on row, so the provider is reused across recompositions and rebuilt only when row
     * changes.
     */
    AndroidView(factory = remember(row) { Slot3Provider(row, 1) }.let { f -> { c: android.content.Context -> f(c) as android.view.View } })
  }) }
