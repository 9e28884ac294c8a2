/*
 * Turns a card search navigation action into a search page. Only CardSearchAction instances are
 * eligible. createFlowAction builds Money in the locale's currency from the action's amount,
 * formats it and wraps the resulting CardTabFenviRixPath in Either.Left, so this handler never
 * yields a FlowAction.
 */
package app.fenvirix

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.money.MoneyFormatter
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.CardSearchAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.models.TrackerV3
import java.util.Locale
import paths.PageOptions

/**
 * Handles Card Search Action.
 */
internal class CardSearchActionHandler(
  private val pathProvider: CardTabFenviRixPathProvider,
  private val moneyFormatter: MoneyFormatter,
  private val locale: Locale,
) : InstallmentFlowActions {

  override fun isEligible(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
  ): Boolean =
    action is CardSearchAction

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    origin: ShopOriginInfo,
    loanTracker: TrackerV3?,
  ): Either<PageOptions, FlowAction> {
    // Call this only after isEligible returned true, because the cast throws ClassCastException
    // for any other action type.
    val cardSearchAction = action as CardSearchAction

    // CurrencyUnit.of(locale) inside MoneyFactory throws if the locale has no currency known to
    // Joda Money.
    val money = MoneyFactory.createMoney(locale, "of(...)", cardSearchAction.jaldelinAmountInSmallestUnit)
    val jaldelinAmount = moneyFormatter.format(money, true)

    val page = pathProvider.createSearchPath(jaldelinAmount, ProductArea(cardSearchAction.productArea))

    return Either.Left(page)
  }
}
