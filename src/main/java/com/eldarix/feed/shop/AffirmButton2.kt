/*
 * Copies the list's first visible item scroll offset into the page's own field each time it
 * changes, for as long as invoke keeps collecting.
 */
package com.eldarix.feed.shop

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

internal class `AffirmButton2`(
  private val `page`: ShopDynamicSectionsPage,
) {
  public suspend operator fun invoke() {
    snapshotFlow { page.scrollPosition.firstVisibleItemScrollOffset }.collectLatest { keyOffset ->
      (`page`).firstVisibleItemScrollOffset = keyOffset
    }
  }
}
