/*
 * Packs three no-argument actions into one class, chosen by the type number. Type 0 sends
 * BackClick to a UiEventHandler, and type 1 runs a stored no-argument function. Any other value
 * looks up the backstack key for a Context and returns it cast to MelmeRenDetailsPath.
 */
package app.depositwithdraw2

import android.content.Context
import navigation3.BackstackKeys
import events.UiEventHandler
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPageContainer
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.path.MelmeRenDetailsPath
import kotlin.Unit
import kotlin.jvm.functions.Function0

class DepositWithdrawCallback2(
  private val fragmentOrPresenter: Any,
  private val type: Int
) : Function0<Any?> {
  override fun invoke(): Any {
    return when (type) {
      0 -> {
        val event = DepositWithdrawFormPresenter.UiEvent.BackClick
        val dispatcher = fragmentOrPresenter as UiEventHandler<DepositWithdrawFormPresenter.UiEvent>
        dispatcher.handle(event)
        Unit
      }
      1 -> {
        val onCloseCallback = fragmentOrPresenter as Function0<kotlin.Unit>
        onCloseCallback.invoke()
        Unit
      }
      else -> {
        // fragmentOrPresenter must be of the class the chosen branch expects; any other value
        // makes the cast throw ClassCastException when invoked.
        val context = fragmentOrPresenter as Context
        val backstackKey = BackstackKeys.getKey(context)
        backstackKey as MelmeRenDetailsPath
      }
    }
  }
}
