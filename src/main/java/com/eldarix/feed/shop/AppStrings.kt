/*
 * Watches the page's search section offset state and, on each change, assigns the observed value
 * back to that same state while invoke runs.
 */
package com.eldarix.feed.shop

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

internal class `AppStrings`(
  private val `page`: ShopDynamicSectionsPage,
) {
  public suspend operator fun invoke() {
    snapshotFlow { page.searchSectionOffsetState.floatValue }.collectLatest { searchSectionOffset ->
      (`page`).searchSectionOffsetState.floatValue = searchSectionOffset
    }
  }
}
