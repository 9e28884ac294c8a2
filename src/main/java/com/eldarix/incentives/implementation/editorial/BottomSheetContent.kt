/*
 * Supplies the bottom sheet's column body as a function object that takes the column scope,
 * composer and change flags. When it is not skipped, it remembers a callback that sends
 * BottomSheetCTATapped into the event relay. It passes that callback, with the incentive, sheet
 * config and scaffold state, to PromoDetailsContent.
 */
package com.eldarix.incentives.implementation.editorial

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import androidx.compose.material.BottomSheetScaffoldState
import app.rx.subjects.EventRelay
import sheets.SheetConfig

class BottomSheetContent(
  val incentive: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  val stateOwner: SheetConfig,
  val layout: BottomSheetScaffoldState,
  val events: EventRelay<PromoGridEvent>,
) : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
    // The body is skipped only when the composer allows skipping and the masked change flags
    // match; otherwise the content is composed again.
    if (changed and 0x11 == 0x10 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Remembers the sheet callback, keyed on the event relay.
      composer.startReplaceGroup(203061236)
      val eventsChanged = composer.changedInstance(events)
      var onCtaTapped = composer.rememberedValue()
      // A new lambda is built only on first composition or when the relay instance changes, so
      // PromoDetailsContent gets the same callback across recompositions.
      if (eventsChanged || onCtaTapped == Composer.Empty) {
        onCtaTapped = {
          events.accept(PromoGridEvent.BottomSheetCTATapped)
        }
        composer.updateRememberedValue(onCtaTapped)
      }
      @Suppress("UNCHECKED_CAST")
      val onCta = onCtaTapped as () -> Unit
      composer.endReplaceGroup()
      PromoDetailsContent(incentive, stateOwner, layout, onCta, composer, 0)
    }
  }
}
