package com.eldarix.card.implementation.cardtabvcn

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.callbacks.ScreenContent
import app.vcn.page.VcnPageStateHolder
import app.walmart.config.WalmartConfig

/**
 * The card-tab VCN page's content: the virtual card screen for the holder's current state, with the
 * page's event handler and no partner component. The page records the screen's latency when it is
 * attached, so the screen's latency callback has nothing more to do.
 */
@Composable
internal fun CardTabVcnScreen(
  stateHolder: VcnPageStateHolder,
  page: CardTabVcnPage,
) {
  ScreenContent(
    stateHolder.getPageState(),
    page.eventHandler,
    0.dp,
    WalmartConfig(false, false, false, false, null, null),
  ) {}
}
