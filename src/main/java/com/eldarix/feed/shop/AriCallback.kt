/*
 * Composes the shop page from the page object. It reads the deals mall page state, the scroll
 * position and the home UI state, builds a background modifier, and checks the map search flag. It
 * then hands these to ShopPage together with remembered handlers, the page clock and the padding
 * converted to dp.
 */
package com.eldarix.feed.shop

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import flags3.MapSearchFlag
import app.shop.actions.ShopActionHandler
import app.feed.shop.SectionSeenTracker
import app.feed.shop.ShopDealsTabLambda
import app.renlevel.DealsMallActionHandler
import app.ui.callbacks.ShopPage
import theme.LocalColors

internal class `AriCallback`(
  private val `page`: ShopDynamicSectionsPage,
  private val padding: Float,
) {
  @Composable
  public operator fun invoke() {
    val state = page.dealsMallPresenter.pageState.value
    val listState = page.scrollPosition
    val homeState = page.presenter.uiStateSnapshot.value
    // The background colour comes from the current theme's LocalColors, so it follows whichever
    // colours are provided above this composable.
    val modifier = Modifier.background(LocalColors.current.backgroundPrimary, RectangleShape)
    val experimentation = page.experimentation
    // This is evaluated on every recomposition and passed as the last ShopPage argument.
    val mapSearchEnabled = experimentation.isEnabled(MapSearchFlag.INSTANCE, true)
    // Callbacks are kept across recompositions as long as the page instance is the same.
    val onAction = remember(page) { ShopActionHandler(page.presenter) }
    val onCallback = remember(page) { DealsMallActionHandler(page) }
    val onEvent = remember(page) { ShopDealsTabLambda(page) }
    val onSectionSeen = remember(page) { SectionSeenTracker(page) }
    // Arguments are positional, so their order must match ShopPage's parameters; modifier sits
    // between onEvent and onSectionSeen.
    ShopPage(
        state,
        listState,
        onAction,
        onCallback,
        onEvent,
        modifier,
        onSectionSeen,
        homeState,
        page.clock,
        padding.dp,
        mapSearchEnabled,
    )
  }
}
