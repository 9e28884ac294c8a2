/*
 * Turns a checkout exit into a Single of PfResult. A completed exit navigates to the path held in
 * nextPathRef and replaces history. Terminal and failure exits are mapped by
 * checkoutExitPathProvider with the listener and checkout key. Any other exit throws
 * CardTabVcnPageException when the lambda is invoked, not as a Single error.
 */
package app.checkout.loan

import card.CardUseType
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutExit
import com.eldarix.card.implementation.CardTabVcnPageException
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.internal.Ref
import navigation3.NavigationMode
import paths.PageOptions
import app.onboarding.state.PfResult
import app.tabs.NavTab

internal fun VcnExitHandler(
  nextPathRef: Ref.ObjectRef<PageOptions>,
  presenter: CardTabLoanAmountPresenter,
  handler: ActionListener,
  checkoutKey: String,
): (CheckoutExit) -> Single<PfResult> =
  { exit ->
    when (exit) {
      is CheckoutExit.Success.Completed -> {
        // Only DEBIT_PLUS replaces the next path, using the first path built for the
        // DEBIT_PLUS tab; other use types keep whatever nextPathRef already holds.
        when (exit.cardType) {
          CardUseType.DEBIT_PLUS -> {
            // first() throws if build returns an empty list.
            nextPathRef.element = presenter.homePathProvider
              .build(NavTab.DEBIT_PLUS, true)
              .first()
          }
          else -> Unit
        }
        // The ref is read after any update above, so a DEBIT_PLUS completion navigates to the new
        // home path, and the caller's shared ref keeps that value.
        Single.just(
          PfResult.PfEffect.NavigateEffect(
            nextPathRef.element,
            NavigationMode.REPLACE_HISTORY,
          ),
        )
      }
      is CheckoutExit.Terminal, is CheckoutExit.Failure ->
        Single.just(
          presenter.checkoutExitPathProvider.create(
            exit,
            handler,
            checkoutKey,
          ),
        )
      else -> throw CardTabVcnPageException("Invalid checkout pf exit: $exit")
    }
  }
