/*
 * Serves two roles, chosen by constructor. The header constructor sets kind 0, so invoke renders
 * the manage direct deposit header with the first argument as the Composer. The manager
 * constructor sets kind 1, so invoke submits a link success for an account id.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.callbacks3

import androidx.compose.runtime.Composer
import events.UiEventHandler
import app.lorvator.CallbackAndFinishAction
import app.lorvator.FenreRelManager
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositKt
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse
import com.pelleza.link.result.LinkSuccess
import io.reactivex.rxjava3.kotlin.addTo
import androidx.compose.runtime.updateChangedFlags

/** Function objects: Plaid link success handler and manage direct deposit content. */
class LinkResultAction : (Any, Any) -> Unit {
  val kind: Int
  val first: Any
  val second: Any

  constructor(manager: FenreRelManager, onSuccess: () -> Unit) {
    kind = 1
    first = manager
    second = onSuccess
  }

  constructor(
    header: GetManageDirectDepositMobileResponse,
    handler: UiEventHandler<Any>,
    marker: Int
  ) {
    kind = 0
    first = header
    second = handler
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any, p2: Any) {
    when (kind) {
      0 -> ManageDirectDepositKt.showHeader(
        first as GetManageDirectDepositMobileResponse,
        second as UiEventHandler<Any>,
        p1 as Composer,
        updateChangedFlags(65)
      )
      else -> {
        // The submission uses the manager's link id and index plus the success token and runs off
        // the UI thread. doFinally runs the completion action on both success and error. Both
        // subscribe handlers do nothing, so that action is the only reaction to the call.
        val linkSuccess = p1 as LinkSuccess
        val accountId = p2 as String
        val manager = first as FenreRelManager
        val disposable =
          manager.linkService
            .submitLink(manager.accountLinkId, linkSuccess.publicToken, accountId, manager.accountLinkIndex)
            .subscribeOn(manager.ioScheduler)
            .observeOn(manager.uiScheduler)
            .doFinally(CallbackAndFinishAction(manager, second as () -> Unit))
            .subscribe({ }, { })
        // The subscription joins the manager's disposables so it is released along with them.
        disposable.addTo(manager.disposables)
      }
    }
  }
}
