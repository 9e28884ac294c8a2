package com.eldarix.pelvofen.implementation.fullscreentakeover

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Variant without the pill state or feature checks. It calls FullScreenTakeover instead of
 * TakeoverPopup.
 */
@Composable
internal fun FullScreenTakeoverBody(page: FullScreenTakeoverPage) {
  val busy = page.presenter.isBusyState.value
  val popup = page.path.model
  val offsetPx = with(LocalDensity.current) { page.offset.value.toPx() }
  FullScreenTakeover(busy, popup, offsetPx, page.events)
}
