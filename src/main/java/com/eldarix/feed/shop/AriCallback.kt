package com.eldarix.feed.shop

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import flags3.MapSearchFlag
import pageactions.ShopPageAction
import pagecallbacks.ShopPageCallback
import sections.ShopSectionsScreen
import shopcallbacks.ShopItemEvent
import shopcallbacks.ShopPageEvent
import app.feed.shop.SectionSeenTracker
import theme.LocalColors

/**
 * Draws the shop sections screen for one page instance and passes padding through unchanged.
 */
internal class `AriCallback`(
  private val `page`: ShopDynamicSectionsPage,
  private val padding: Float,
) {
  @Composable
  public operator fun invoke() {
    val state = page.dealsMallPresenter.pageState.value
    val listState = page.scrollPosition
    val homeState = page.presenter.uiStateSnapshot.value
    val modifier = Modifier.background(LocalColors.current.backgroundPrimary, RectangleShape)
    val experimentation = page.experimentation
    // The flag is read again on every recomposition and is not remembered.
    val mapSearchEnabled = experimentation.isEnabled(MapSearchFlag.INSTANCE, true)
    // Callbacks are kept across recompositions as long as the page instance is the same.
    val onAction = remember(page) { ShopPageAction(page, 1) }
    val onCallback = remember(page) { ShopPageCallback(page, 1) }
    val onEvent = remember(page) { ShopPageEvent(page) }
    val onItemEvent = remember(page) { ShopItemEvent(page) }
    val onSectionSeen = remember(page) { SectionSeenTracker(page) }
    // Arguments are positional, so their order must match ShopSectionsScreen's parameters;
    // modifier sits between onEvent and onItemEvent.
    ShopSectionsScreen(
        state,
        listState,
        onAction,
        onCallback,
        onEvent,
        modifier,
        onItemEvent,
        homeState,
        onSectionSeen,
        padding,
        mapSearchEnabled,
    )
  }
}
