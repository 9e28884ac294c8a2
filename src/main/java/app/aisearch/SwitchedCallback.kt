package app.aisearch

import aisearch2.AiSearchMerchant
import aisearch2.SearchAction
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import z0.o0_2

class SwitchedCallback(
  private val payload: Any,
  private val first: Any,
  private val second: Any,
  private val kind: Int,
) : () -> Any? {
  /**
   * Any kind other than 0 takes the scroll branch, and the casts there throw ClassCastException if
   * the arguments are of other types.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> {
      val merchant = first as AiSearchMerchant
      val index = (second as Ref.IntRef).element
      (payload as (SearchAction.MerchantClickedAction) -> Unit).invoke(
        SearchAction.MerchantClickedAction(
          title = merchant.title,
          merchantIndex = index,
          merchantAri = merchant.merchantAri,
          numberOfOffers = merchant.offers.size,
          merchantURL = merchant.url,
          hackyFlag = merchant.hackyAction,
          searchToken = merchant.offerAri.value,
          clickId = merchant.clickId
        )
      )
    }

    else -> {
      val state = payload as LazyListState
      val index = state.firstVisibleItemIndex
      val offset = state.firstVisibleItemScrollOffset
      // At the very top the result is 0 and ids and offsets are not touched.
      if (offset == 0 && index == 0) {
        0
      } else {
        val ids = first as o0_2
        val offsets = second as o0_2
        // For example, ids.v() = 2 with index 3 gives 1, and ids.v() = 3, offsets.v() = 10 with
        // offset 4 gives -1. Equal index and offset also give -1.
        val isDifferentIndex = if (ids.v() != index) ids.v() > index else offsets.v() >= offset
        val direction = if (isDifferentIndex) -1 else 1
        ids.e(index)
        offsets.e(offset)
        direction
      }
    }
  }
}
