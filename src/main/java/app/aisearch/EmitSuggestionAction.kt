package app.aisearch

import aisearch2.AiSearchMerchant
import aisearch2.SearchAction
import kotlin.jvm.internal.Ref

class EmitSuggestionAction(
  private val callback: (SearchAction.MerchantSeenAction) -> Unit,
  private val model: AiSearchMerchant,
  private val index: Ref.IntRef,
) : () -> Unit {
  /**
   * The index is read from the shared IntRef only when this runs, so it reports the current value,
   * not the value at construction.
   */
  override fun invoke() {
    callback(
      SearchAction.MerchantSeenAction(
        title = model.title,
        merchantAri = model.merchantAri,
        merchantIndex = index.element,
        merchantURL = model.url,
        hackyFlag = model.hackyAction,
        searchToken = model.offerAri.value,
        clickId = model.clickId
      )
    )
  }
}
