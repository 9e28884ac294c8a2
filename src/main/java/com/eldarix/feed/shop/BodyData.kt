package com.eldarix.feed.shop

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import scrolltracking.FirstVisibleIndexReader

internal class `BodyData`(
  private val `page`: ShopDynamicSectionsPage,
) {
  /**
   * Runs until cancelled, copying each new first visible index into page.
   */
  public suspend operator fun invoke() {
    snapshotFlow(FirstVisibleIndexReader(page, 2)).collectLatest { keyIndex ->
      (`page`).firstVisibleItemIndex = keyIndex
    }
  }
}
