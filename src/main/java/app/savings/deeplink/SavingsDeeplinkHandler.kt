/*
 * Turns savings deep link actions into lists of pages to open. Every request first passes through
 * the injected gate, which receives buildInternal as its fallback and may return its own path
 * instead. buildInternal picks a path per action. It fetches account details asynchronously and
 * wraps the other, fixed paths in Single.just. The link-card and statement actions place their
 * page after a home path with a chosen tab selected.
 */
package app.savings.deeplink

import app.account2.SavingsRepository
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.repay.RepayDeeplinkSource
import app.savings.depositwithdraw.LinkAccountPathProvider
import app.savings.depositwithdraw.StatementsPathFactory
import app.savings.path.SavingsAccountDetailsPathFactory
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.savings.v2.api.SavingsAccountDetailsDeeplinkAction
import com.eldarix.savings.v2.api.SavingsDirectDepositDeeplinkAction
import com.eldarix.savings.v2.api.SavingsLinkCardToAccountDeeplinkAction
import com.eldarix.savings.v2.api.SavingsRepayWithAmaDeeplinkAction
import com.eldarix.savings.v2.api.SavingsStatementDeeplinkAction
import com.eldarix.savings.v2.api.SavingsStatementsScreenDeeplinkAction
import directdeposit.PathProvider
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import payment.instruments.InstrumentLoader

class SavingsDeeplinkHandler(
    /**
     * [com.eldarix.savings.v2.api.SavingsAccountDetailsDeeplinkAction]
     */
    internal val savingsAccountDetailsPathProvider: SavingsAccountDetailsPathFactory,
    /**
     * [com.eldarix.savings.v2.api.SavingsAccountDetailsDeeplinkAction] UseCase
     */
    private val savingsAccountDetailsUseCase: SavingsRepository,
    /**
     * [com.eldarix.savings.v2.api.SavingsDirectDepositDeeplinkAction]
     */
    private val directDepositDeeplinkPathProvider: PathProvider,
    /**
     * [com.eldarix.savings.v2.api.SavingsLinkCardToAccountDeeplinkAction]
     */
    private val linkYourAccountPathProvider: LinkAccountPathProvider,
    private val homePathProvider: HomePathProvider,
    /**
     * [com.eldarix.savings.v2.api.SavingsRepayWithAmaDeeplinkAction]
     */
    private val repayWithAmaDeeplinkPathProvider: RepayDeeplinkSource,
    private val savingsStatementsPathProvider: StatementsPathFactory,
    private val savingsDeeplinkGate: InstrumentLoader,
) : ItemsFetcher {

    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Passing the method reference lets the gate decide whether buildInternal runs at all.
        return savingsDeeplinkGate.fetchInstruments(action, ::buildInternal)
    }

    private fun buildInternal(action: DeepLinkAction): Single<List<PageOptions>> {
        return when (action) {
            // Account details come from the repository and are then mapped by
            // AccountDetailsPathMapper, which calls back into this handler's path factory.
            SavingsAccountDetailsDeeplinkAction ->
                savingsAccountDetailsUseCase.fetchSavings().map(AccountDetailsPathMapper(this))
            SavingsDirectDepositDeeplinkAction ->
                Single.just(listOf(directDepositDeeplinkPathProvider.path))
            SavingsLinkCardToAccountDeeplinkAction -> {
                // Builds the home path with the PelvoFen tab selected and appends the link
                // account page as the last entry.
                val path =
                    homePathProvider
                        .build(navTab = NavTab.DEBIT_PLUS)
                        .toMutableList()
                        .also { it.add(linkYourAccountPathProvider.path) }
                Single.just(path)
            }
            SavingsRepayWithAmaDeeplinkAction ->
                Single.just(listOf(repayWithAmaDeeplinkPathProvider.path))
            // The screen action passes a null id, while the single-statement action passes its own
            // id to the same builder.
            SavingsStatementsScreenDeeplinkAction -> buildStatementsPath(statementId = null)
            is SavingsStatementDeeplinkAction -> buildStatementsPath(statementId = action.statementId)
            else -> error("DeepLinkAction $action not handled")
        }
    }

    /**
     * Builds the home path with the savings tab selected, then appends one statements page for the
     * given id. For example, a null id gives the home pages followed by the statements page.
     */
    private fun buildStatementsPath(statementId: String?): Single<List<PageOptions>> {
        val navTab = NavTab.SAVINGS
        val path =
            homePathProvider.build(navTab = navTab).toMutableList()
        path += savingsStatementsPathProvider.createPath(statementId)
        return Single.just(path)
    }
}
