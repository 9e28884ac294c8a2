/*
 * Maps an integer action code to one operation on an untyped target: dismissing a confirmation
 * page, finding the barcode alert text view, sending a go-back event, or reading the navigation
 * key as a phone number path.
 */
package app.screen.actions

import android.content.Context
import android.widget.TextView
import app.loans.ui3.CardTransactionIds
import navigation3.getKey as getPath
import app.ui.FlowHost.FlowHostUtil
import events.UiEventHandler
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import com.eldarix.auth.implementation.login.GetPhoneNumberPath
import com.eldarix.loans.implementation.details.BarcodePageView
import com.eldarix.painteddoor.implementation.PaintedDoorConfirmationPage

class PageInvoker(val target: Any?, val action: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    when (action) {
      0 -> {
        val page = target as PaintedDoorConfirmationPage
        FlowHostUtil.dismiss(page)
        return Unit
      }
      1 -> {
        val id = CardTransactionIds.loanBarcodeAlert
        return (target as BarcodePageView).findViewById<TextView>(id)
      }
      2 -> {
        val event = ExperianUnfreezePresenter.Event.GoBack
        (target as UiEventHandler<ExperianUnfreezePresenter.Event>).onEvent(event)
        return Unit
      }
      else -> {
        // Every code above 2 takes this branch and casts the target to Context; a key of another
        // path type throws ClassCastException.
        val path = getPath(target as Context)
        return path as GetPhoneNumberPath
      }
    }
  }
}
