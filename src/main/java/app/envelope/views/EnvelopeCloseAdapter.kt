/*
 * Adapts two callbacks to one function type: kind 0 forwards a close type to
 * EnvelopePage.handleClose, and any other kind passes a carousel item's promotionAri to a string
 * callback.
 */
package app.envelope.views

import app.carousel3.CarouselPromotionItem
import com.eldarix.envelope.page.EnvelopePage
import com.eldarix.envelope_sdk.views.EnvelopeView

// kind selects which of the two merged callbacks runs.
internal class EnvelopeCloseAdapter(
  private val target: Any,
  private val kind: Int,
) : (Any) -> Any? {
  override operator fun invoke(p1: Any): Any? {
    return when (kind) {
      0 -> EnvelopePage.handleClose(target as EnvelopePage, p1 as EnvelopeView.CloseType)
      else -> {
        val promotionId = (p1 as CarouselPromotionItem).promotionAri
        (target as (String) -> Unit).invoke(promotionId)
        Unit
      }
    }
  }
}
