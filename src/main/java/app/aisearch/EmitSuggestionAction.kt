/*
 * When invoked, reports a MerchantSeen event for one merchant to the callback.
 */
package app.aisearch

import aisearch2.AiSearchMerchant
import aisearch2.SearchAction
import kotlin.jvm.internal.Ref

class EmitSuggestionAction(
  private val callback: (SearchAction.MerchantSeen) -> Unit,
  private val model: AiSearchMerchant,
  private val index: Ref.IntRef,
) : () -> Unit {
  override fun invoke() {
    callback(
      SearchAction.MerchantSeen(
        merchantName = model.title,
        merchantAri = model.merchantAri,
        positionInFeed = index.element,
        browserUrl = model.url,
        hackyAction = model.hackyAction,
        offerAri = model.offerAri.value,
        clickId = model.clickId
      )
    )
  }
}
