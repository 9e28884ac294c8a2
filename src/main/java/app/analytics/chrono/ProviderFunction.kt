/*
 * Produces a value chosen by id from target, which is cast to the type each branch needs and
 * throws ClassCastException if it differs. An id of 0 builds a ChronoEventDao on a
 * ChronoEventDatabase_Impl, 1 sends SeeActivityClick to a UiEventHandler and returns Unit, and any
 * other id builds a DropdownState.
 */
package app.analytics.chrono

import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import com.eldarix.mobile.analytics.tracking.batching.ChronoEventDatabase_Impl
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import dropdown.menu.DropdownItem
import dropdown.menu.DropdownState
import app.identity.ui.SetStateAction
import events.UiEventHandler

class ProviderFunction(
  val target: Any,
  val id: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    when (id) {
      0 -> {
        return ChronoEventDao(target as ChronoEventDatabase_Impl)
      }
      1 -> {
        (target as UiEventHandler<Any>).handle(ManageDirectDepositPresenter.Event.SeeActivityClick)
        return Unit
      }
      else -> {
        val state = DropdownState()
        val presenter = target as AdditionalInformationPresenter
        // One item per string in the region's provinces array, added in array order.
        val names = presenter.context.resources.getStringArray(presenter.region.provincesArrayRes())
        for (name in names) {
          state.add(DropdownItem(name, null, SetStateAction(presenter, name), 22))
        }
        return state
      }
    }
  }
}
