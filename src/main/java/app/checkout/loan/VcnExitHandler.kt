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
  handler: ActionListener.Handler,
  checkoutKey: String,
): (CheckoutExit) -> Single<PfResult> =
  { exit ->
    when (exit) {
      is CheckoutExit.Card.CardUse -> {
        // Only INFORMED_DEBIT replaces the next path, using the first path built for the
        // DEBIT_PLUS tab; other use types keep whatever nextPathRef already holds.
        when (exit.cardUseType) {
          CardUseType.INFORMED_DEBIT -> {
            nextPathRef.element = presenter.homePathProvider
              .build(NavTab.DEBIT_PLUS, true)
              .first()
          }
          else -> Unit
        }
        // Reads nextPathRef at this point, so it must be set before this exit arrives.
        Single.just(
          PfResult.PfEffect.NavigateEffect(
            nextPathRef.element,
            NavigationMode.REPLACE_HISTORY,
          ),
        )
      }
      is CheckoutExit.Standard ->
        Single.just(
          presenter.checkoutExitPathProvider.create(
            exit,
            handler,
            checkoutKey,
          ),
        )
      else -> throw CardTabVcnPageException(
        2,
        "Invalid checkout pf exit: $exit",
        null,
      )
    }
  }
