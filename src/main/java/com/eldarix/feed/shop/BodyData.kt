/*
 * Copies the list's first visible item index into the page's own field on each change, for as long
 * as invoke keeps collecting.
 */
package com.eldarix.feed.shop

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

internal class `BodyData`(
  private val `page`: ShopDynamicSectionsPage,
) {
  public suspend operator fun invoke() {
    snapshotFlow { page.scrollPosition.firstVisibleItemIndex }.collectLatest { keyIndex ->
      (`page`).firstVisibleItemIndex = keyIndex
    }
  }
}
