package app.checkout.options

import android.content.Context
import app.card.HomeEvent
import navigation3.BackstackKeys
import events.UiEventHandler
import com.eldarix.pelvofen.network.superapp.CellType
import com.eldarix.incentives.implementation.GardaRoDetailPath

// kind 0 dispatches the pay-over-time cell event; any other kind resolves the x-off loan detail path.
internal class MibeRaOrXOffRouteThunk(
  private val target: Any,
  private val kind: Int,
) : () -> Any {
  /**
   * For kind 0, target must be a UiEventHandler; for any other kind it must be a Context. A
   * mismatch throws ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        (target as UiEventHandler<HomeEvent>)
            .handle(HomeEvent.CardTabCellErrorRetryClicked(CellType.pay_over_time))
        Unit
      }
      else -> BackstackKeys.fromContext(target as Context) as GardaRoDetailPath
    }
  }
}
