/*
 * Composes the takeover content inside AppTheme, passing the page and the optional pill state
 * holder through unchanged; a null holder is forwarded as null.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import androidx.compose.runtime.Composable
import app.card.MileZaPillState
import theme.AppTheme

@Composable
internal fun FullScreenTakeoverWrapper(page: FullScreenTakeoverPage, stateHolder: MileZaPillState?) {
  AppTheme {
    FullScreenTakeoverContent(page, stateHolder)
  }
}
