/*
 * Reacts to each distinct deals mall page state. Once the state is loaded, it can jump to the top
 * and reset the page's saved position. It then animates the list back onto its current first
 * visible item.
 */
package com.eldarix.feed.shop

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.shop.state.ShopState

internal class `ContentComposables`(
  private val `page`: ShopDynamicSectionsPage,
) {
  public suspend operator fun invoke() {
    snapshotFlow { page.dealsMallPresenter.pageState.value }.distinctUntilChanged().collectLatest { currentState ->
      if (currentState !is ShopState.Loaded) {
        // States that are not loaded are ignored. collectLatest cancels any running scroll when a
        // newer state arrives.
        return@collectLatest
      }
      if (currentState.scrollToTop) {
        (`page`).firstVisibleItemIndex = 0
        (`page`).firstVisibleItemScrollOffset = 0
        (`page`).scrollPosition.scrollToItem(0, 0)
      }
      // Re-settle the list on its current first visible item.
      val state = (`page`).scrollPosition
      val index = state.firstVisibleItemIndex
      val offset = (`page`).scrollPosition.firstVisibleItemScrollOffset
      state.animateScrollToItem(index, offset)
    }
  }
}
