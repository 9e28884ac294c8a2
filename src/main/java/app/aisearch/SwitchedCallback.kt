/*
 * Dispatches one of two behaviours chosen by kind, with untyped fields cast at invoke time: kind 0
 * reports a merchant click, and any other kind computes a scroll direction from list state while
 * remembering the last position in two mutable ints.
 */
package app.aisearch

import aisearch2.AiSearchMerchant
import aisearch2.SearchAction
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableIntState

class SwitchedCallback(
  private val payload: Any,
  private val first: Any,
  private val second: Any,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> {
      val merchant = first as AiSearchMerchant
      // Read at invoke, so the click carries the ref's current position.
      val index = (second as Ref.IntRef).element
      (payload as (SearchAction.MerchantClicked) -> Unit).invoke(
        SearchAction.MerchantClicked(
          merchantName = merchant.title,
          positionInFeed = index,
          merchantAri = merchant.merchantAri,
          offerCount = merchant.offers.size,
          browserUrl = merchant.url,
          hackyAction = merchant.hackyAction,
          offerAri = merchant.offerAri.value,
          clickId = merchant.clickId
        )
      )
    }

    else -> {
      val state = payload as LazyListState
      val index = state.firstVisibleItemIndex
      val offset = state.firstVisibleItemScrollOffset
      // At the very top it returns 0 without updating the stored position, so the next call
      // compares against the last position seen away from the top.
      if (offset == 0 && index == 0) {
        0
      } else {
        val ids = first as MutableIntState
        val offsets = second as MutableIntState
        // For example, ids = 2 with index 3 gives 1, and ids = 3, offsets = 10 with offset 4
        // gives -1. Equal index and offset also give -1.
        val isDifferentIndex = if (ids.intValue != index) ids.intValue > index else offsets.intValue >= offset
        val direction = if (isDifferentIndex) -1 else 1
        ids.intValue = index
        offsets.intValue = offset
        direction
      }
    }
  }
}
