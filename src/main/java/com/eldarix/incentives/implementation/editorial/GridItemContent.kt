/*
 * Supplies each grid item's body as a function object that takes the item scope, index, composer
 * and change flags. When it is not skipped, it remembers a callback that sends CloseButtonClicked
 * into the relay. It passes that callback, along with the caller's onDismiss, height limit,
 * incentive and clock, to ObneVikHeader, and the index goes unused.
 */
package com.eldarix.incentives.implementation.editorial

import androidx.compose.runtime.Composer
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import app.table.w_2
import app.rx.subjects.EventRelay
import datetime.Clock

class GridItemContent(
  val maxHeight: Float,
  val incentive: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  val clock: Clock,
  val events: EventRelay<PromoGridEvent>,
  val onDismiss: () -> Unit,
) : (w_2, Int, Composer, Int) -> Unit {
  override fun invoke(itemScope: w_2, index: Int, composer: Composer, changed: Int) {
    if (changed and 0x81 == 0x80 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Remembers the close callback, keyed on the event relay.
      composer.startReplaceGroup(607615990)
      val eventsChanged = composer.changedInstance(events)
      var onCloseTapped = composer.rememberedValue()
      // The close lambda is rebuilt only on first composition or when a different relay instance
      // arrives.
      if (eventsChanged || onCloseTapped == Composer.Empty) {
        onCloseTapped = {
          events.accept(PromoGridEvent.CloseButtonClicked)
        }
        composer.updateRememberedValue(onCloseTapped)
      }
      @Suppress("UNCHECKED_CAST")
      val onClose = onCloseTapped as () -> Unit
      composer.endReplaceGroup()
      ObneVikHeader(maxHeight, incentive, clock, onClose, onDismiss, composer, 0)
    }
  }
}
