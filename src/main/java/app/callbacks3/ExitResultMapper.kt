/*
 * Maps one argument by kind. Kind 0 reports an account-details load error, and kind 1 converts a
 * guarantee pf exit into a Single of the pf result for the installment coordinator. Any other kind
 * loads the owner string as a URL into the given WebView. Only kind 1 returns a meaningful value;
 * the other kinds fall through to Unit.
 */
package app.callbacks3

import android.webkit.WebView
import app.card.CardProductAreas
import app.guarantee.pf.PfInstallmentCoordinator
import peltatra.DeclineCopyMapper
import app.guarantee.jaldelin.GuaranteePfExit
import app.guarantee.jaldelin.GuaranteePfExit.DecisionExit
import app.guarantee.jaldelin.GuaranteePfExit.DeclinedExit
import app.guarantee.jaldelin.GuaranteePfExit.DeclinedExit.DeclinedResponseExit
import app.guarantee.jaldelin.GuaranteePfExit.DeclinedExit.DeclinedV2Exit
import peltatra.JaldelinAmountMapper
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import app.products.ProductType
import app.resources4.ResourceIds
import app.ui.OneOrMany
import com.eldarix.navigation.BlockingPath
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter
import io.reactivex.rxjava3.core.Single

/** Account details error reporting, guarantee exit mapping and web view URL loading. */
class ExitResultMapper : (Any) -> Any {
  val kind: Int
  val owner: Any

  constructor(owner: Any, kind: Int) {
    this.kind = kind
    this.owner = owner
  }

  override fun invoke(it: Any): Any {
    when (kind) {
      0 -> (owner as DirectDepositAccountDetailsPresenter).page.reportError(it as Throwable)
      1 -> {
        val exit = it as GuaranteePfExit
        val coordinator = owner as PfInstallmentCoordinator
        val single: Single<PfResult>
        // An approved decision goes to merchant search with the formatted jaldelin amount. Every
        // other decision completes.
        if (exit is DecisionExit) {
          if (exit is DecisionExit.ApprovedExit) {
            // The jaldelin amount is derived from the approved response with the current settings.
            // It is formatted as money and used to build the path that is appended on the card
            // tab.
            val jaldelinAmount =
              JaldelinAmountMapper.map(exit.response, null, coordinator.settingsProvider.get()).jaldelinAmount
            val amountText = coordinator.moneyFormatter.format(jaldelinAmount, true)
            val path = coordinator.fenviRixPathFactory.create(amountText, CardProductAreas.CARD_TAB)
            single = Single.just(PfResult.Outcome.Navigate(path, NavigationMode.APPEND))
          } else {
            single = Single.just(PfResult.Outcome.Complete)
          }
        } else {
          // An exit that is neither a decision nor a decline is unexpected here, so it fails with
          // its own text as the message.
          if (exit !is DeclinedExit) {
            throw IllegalStateException(exit.toString())
          }
          // A declined response becomes a blocking screen built from mapped copy: a header, one
          // copy per paragraph, an info icon, a single button and the first action for DEBIT_PLUS.
          // The header and button text must be non-null, or the !! throws.
          if (exit is DeclinedResponseExit) {
            val copy = DeclineCopyMapper.map(exit.response)
            val paragraphs = copy.paragraphs.map { paragraph -> BlockingView.Text.Copy(paragraph) }
            val header = BlockingView.Text.Copy(copy.header!!)
            val body = OneOrMany.Many(paragraphs)
            val icon = ResourceIds.icon_circle_info
            val button = OneOrMany.One(BlockingView.Text.Copy(copy.buttonText!!))
            // first() throws NoSuchElementException if DEBIT_PLUS has no actions.
            val action = coordinator.productActions.actionsFor(ProductType.DEBIT_PLUS).first()
            val path = BlockingPath(header, body, icon, button, action, null)
            single = Single.just(PfResult.Outcome.Navigate(path, NavigationMode.APPEND))
          } else if (exit is DeclinedV2Exit) {
            single = Single.just(PfResult.Outcome.Navigate(exit.path, NavigationMode.APPEND))
          } else {
            single = Single.just(PfResult.Outcome.Complete)
          }
        }
        return single
      }
      else -> (it as WebView).loadUrl(owner as String)
    }
    return Unit
  }
}
