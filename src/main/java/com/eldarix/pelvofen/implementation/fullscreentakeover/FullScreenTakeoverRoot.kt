/*
 * Draws the takeover page's body with FullScreenTakeoverBody, nested inside AppTheme so that it is
 * composed within that theme.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import androidx.compose.runtime.Composable
import theme.AppTheme

@Composable
internal fun FullScreenTakeoverRoot(page: FullScreenTakeoverPage) {
  AppTheme {
    FullScreenTakeoverBody(page)
  }
}
