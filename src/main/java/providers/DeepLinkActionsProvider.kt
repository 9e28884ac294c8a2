/*
 * Gathers six savings deep-link handlers into one set typed as ParamsSource. Each handler comes
 * from its own provider's instance holder and is cast to that handler's type. The six results are
 * then put into one set and returned. No handler is chosen by the incoming link here. Each call to
 * get builds a new set from whatever the holders return at that moment.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import app.savings.deeplink.SavingsAccountDetailsDeeplinkHandler
import app.savings.deeplink.SavingsAccountDetailsHandlerProvider
import app.savings.deeplink.SavingsDirectDepositDeeplinkHandler
import app.savings.deeplink.SavingsDirectDepositHandlerProvider
import app.savings.deeplink.SavingsLinkCardDeeplinkHandler
import app.savings.deeplink.SavingsLinkCardHandlerProvider
import app.savings.deeplink.SavingsRepayAmaDeeplinkHandler
import app.savings.deeplink.SavingsRepayAmaHandlerProvider
import app.savings.deeplink.SavingsStatementDeeplinkHandler
import app.savings.deeplink.SavingsStatementHandlerProvider
import app.savings.deeplink.SavingsStatementsScreenDeeplinkHandler
import app.savings.deeplink.SavingsStatementsScreenHandlerProvider
import app.data.providers.ParamsSource

class DeepLinkActionsProvider : Provider<Any> {
    override fun get(): Set<ParamsSource> {
        // A holder that returns an object of another type makes its cast throw ClassCastException,
        // and the whole set is then not built.
        val savingsAccountDetails =
            SavingsAccountDetailsHandlerProvider.SavingsAccountDetailsInstanceHolder.Instance.get() as SavingsAccountDetailsDeeplinkHandler
        val directDeposit =
            SavingsDirectDepositHandlerProvider.SavingsDirectDepositInstanceHolder.Instance.get() as SavingsDirectDepositDeeplinkHandler
        val provider =
            SavingsLinkCardHandlerProvider.SavingsLinkCardInstanceHolder.Instance.get() as SavingsLinkCardDeeplinkHandler
        val provider2 =
            SavingsRepayAmaHandlerProvider.SavingsRepayAmaInstanceHolder.Instance.get() as SavingsRepayAmaDeeplinkHandler
        val provider3 =
            SavingsStatementHandlerProvider.SavingsStatementInstanceHolder.Instance.get() as SavingsStatementDeeplinkHandler
        val provider4 =
            SavingsStatementsScreenHandlerProvider.SavingsStatementsScreenInstanceHolder.Instance.get() as SavingsStatementsScreenDeeplinkHandler
        // setOf keeps the order given here and drops duplicates by equals, so handlers that
        // compare equal leave fewer than six entries.
        val set = setOf<ParamsSource>(
            savingsAccountDetails,
            directDeposit,
            provider,
            provider2,
            provider3,
            provider4
        )
        // setOf returns a set object, so this check passes.
        Preconditions.checkNotNull(set)
        return set
    }
}
