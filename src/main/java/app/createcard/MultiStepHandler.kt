/*
 * Two-argument function whose behaviour kind selects. 0 composes the create-card content from a
 * page state and event dispatcher. 1 wraps the merchant in p1 with interaction metadata into a
 * MerchantSelected event for a callback. Other values compose dual action buttons from two
 * lambdas. Each branch returns Unit.
 */
package app.createcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.events.EventDispatcher
import app.feed.action.MerchantUi
import app.feed.events.MerchantSelected
import app.promotions.ui.InteractionMetadata
import app.prompts.dualActionButtons
import com.eldarix.card.implementation.createcard.createCardContent

class MultiStepHandler : (Any?, Any?) -> Any {
  val kind: Int
  val first: Any
  val second: Any

  /**
   * The Int argument named ignored is not stored.
   */
  constructor(first: Any, ignored: Int, kind: Int, second: Any) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  /**
   * Always sets kind 1, the merchant-selection branch.
   */
  constructor(onEvent: (MerchantSelected) -> Unit, metadata: InteractionMetadata) {
    this.kind = 1
    this.first = onEvent
    this.second = metadata
  }

  override fun invoke(p0: Any?, p1: Any?): Any {
    when (kind) {
      0 -> {
        val composer = p0 as Composer
        createCardContent(first as CreateCardPageState, second as EventDispatcher, composer, updateChangedFlags(65))
      }
      1 -> {
        // This branch reads only p1; p0 is unused.
        val merchant = p1 as MerchantUi
        val event = MerchantSelected(merchant, second as InteractionMetadata)
        (first as Function1<Any?, Any?>).invoke(event)
      }
      else -> {
        val composer = p0 as Composer
        dualActionButtons(first as () -> Unit, second as () -> Unit, composer, updateChangedFlags(7))
      }
    }
    return Unit
  }
}
